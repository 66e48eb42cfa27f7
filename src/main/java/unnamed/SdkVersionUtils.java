package unnamed;

import android.os.Build;

/**
 * Compares Build.VERSION.SDK_INT with an API level: equal, strictly below, or at least. For the
 * same level, isSdkBelow and isSdkAtLeast are opposites.
 */
public final class SdkVersionUtils {

    /**
     * 查看当前 SDK 版本是否是指定 SDK 版本
     *
     * @param pVersion 要被判定的 SDK 版本
     *
     * @return boolean 是都是指定 SDK 版本，判定为真
     */
    public static boolean isSdkVersion(int pVersion) {
        return Build.VERSION.SDK_INT == pVersion;
    }

    /**
     * 查看当前 SDK 版本是否小于指定 SDK 版本
     *
     * @param pVersion 要被判定的 SDK 版本
     *
     * @return boolean 小于指定 SDK 版本，判定为真
     */
    public static boolean isSdkBelow(int pVersion) {
        return Build.VERSION.SDK_INT < pVersion;
    }

    /**
     * 查看当前 SDK 版本是否大于等于指定 SDK 版本
     *
     * @param pVersion 要被判定的 SDK 版本
     *
     * @return boolean 大于等于指定 SDK 版本，判定为真
     */
    public static boolean isSdkAtLeast(int pVersion) {
        return Build.VERSION.SDK_INT >= pVersion;
    }
}
