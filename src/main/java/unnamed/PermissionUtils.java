/*
 * Runtime permission checks through ContextCompat, for one permission or for a whole array.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    /**
     * 查看单个指定权限是否已被授予
     *
     * @param pContext 上下文
     * @param pPerm    要被判定的权限
     *
     * @return boolean 已被授予，判定成功
     */
    public static boolean isPermissionGranted(Context pContext, String pPerm) {
        return ContextCompat.checkSelfPermission(pContext, pPerm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 查看多个指定权限是否均已被授予
     *
     * @param pContext 上下文
     * @param pPerms   要被判定的权限数组
     *
     * @return boolean 已被授予，判定成功
     */
    public static boolean arePermissionsGranted(Context pContext, String[] pPerms) {
        // An array that ArrayUtils reports empty answers false, not vacuously true.
        if (ArrayUtils.isEmpty(pPerms)) {
            return false;
        }
        try {
            // Stops at the first permission not granted, so with A granted and B denied the call
            // returns false at B. If a check throws, the exception is printed and the method falls
            // through to true.
            for (final String perm : pPerms) {
                final boolean isGranted = ContextCompat.checkSelfPermission(pContext, perm) == PackageManager.PERMISSION_GRANTED;
                if (!isGranted) {
                    return false;
                }
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return true;
    }
}
