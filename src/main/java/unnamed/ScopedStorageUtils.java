/*
 * Reports whether the app runs under scoped storage.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

public final class ScopedStorageUtils {

    /**
     * 是否分区存储
     *
     * @return boolean 已使用分区存储，则为 {@code true}，未使用分区存储，则为 {@code false}
     */
    public static boolean isScopedStorage() {
        if (SdkVersionUtils.isSdkBelow(Build.VERSION_CODES.Q)) {
            return false;
        }
        // On Q the answer depends on the legacy external storage flag; above Q the result is
        // always true.
        return !SdkVersionUtils.isSdkVersion(Build.VERSION_CODES.Q) || !Environment.isExternalStorageLegacy();
    }
}
