/*
 * Helpers for the primary external storage: a mounted check, a root path that is null when not
 * mounted, a path joiner built on that root, and free space from StatFs. The joiner and the size
 * query both go through getExternalStoragePath. So both give their empty answer, null or 0, when
 * storage is unmounted.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageUtils {

    /**
     * 判定外部存储是否可用
     *
     * @return boolean 外部存储可用，判定成功
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储的路径
     *
     * @return {@link String} 外部存储的路径
     */
    private static String getExternalStoragePath() {
        // Stays null unless the state is exactly MEDIA_MOUNTED; read-only media counts as
        // unavailable.
        String storagePath = null;
        final boolean isMounted = isExternalStorageMounted();
        if (isMounted) {
            final File storage = Environment.getExternalStorageDirectory();
            storagePath = storage.getAbsolutePath();
        }
        return storagePath;
    }

    /**
     * 获取外部存储中指定文件或文件夹的绝对路径
     *
     * @param pFileOrDir 指定文件或文件夹的路径
     *
     * @return {@link String} 外部存储中指定文件或文件夹绝对的路径
     */
    public static String getExternalFilePath(String pFileOrDir) {
        final String path = getExternalStoragePath();
        final boolean isPathEmpty = StringUtils2.isNullOrEmpty(path);
        if (isPathEmpty) {
            return null;
        }
        final boolean isFileOrDirEmpty = StringUtils2.isNullOrEmpty(pFileOrDir);
        if (isFileOrDirEmpty) {
            return path;
        }
        // Joins with exactly one separator in the usual cases: root "/sdcard" with "books" or
        // "/books" gives "/sdcard/books". A root ending in a separator drops one leading separator
        // from the child.
        final StringBuilder pathBuilder = new StringBuilder(path);
        final boolean endsWith = path.endsWith(File.separator);
        if (endsWith) {
            String ending;
            final boolean startsWith = pFileOrDir.startsWith(File.separator);
            if (startsWith) {
                ending = pFileOrDir.substring(1);
            } else {
                ending = pFileOrDir;
            }
            return pathBuilder.append(ending).toString();
        } else {
            final boolean pathStarts = pFileOrDir.startsWith(File.separator);
            if (pathStarts) {
                return pathBuilder.append(pFileOrDir).toString();
            } else {
                return pathBuilder.append(File.separator).append(pFileOrDir).toString();
            }
        }
    }


    /**
     * 获取外部存储中可用的存储空间大小
     *
     * @return long 外部存储中可用存储空间大小，如果外部存储未挂载，则为 {@code 0}
     */
    public static long getAvailableStorageSize() {
        final long size;
        final String availablePath = getExternalStoragePath();
        final StatFs stat;
        if (StringUtils2.isNullOrEmpty(availablePath)) {
            stat = null;
        } else {
            stat = new StatFs(availablePath);
        }
        if (stat == null) {
            return 0;
        }

        // Both counts come back as int and are widened to long, so the product below does not
        // overflow: 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
        final long blocks = stat.getAvailableBlocks();
        final long blockSize = stat.getBlockSize();
        // Zero or negative blocks give 0; a non-positive block size returns the block count
        // itself.
        if (blocks < 0) {
            size = 0;
        } else if (blocks == 0) {
            size = 0;
        } else if (blockSize > 0) {
            size = blocks * blockSize;
        } else {
            size = blocks;
        }

        return size;
    }
}
