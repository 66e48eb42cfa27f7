/*
 * Finds the SSID of the connected Wi-Fi network, or returns an empty string when there is no
 * context, no network, a missing permission or no usable answer. getWifiSsid picks a path by SDK
 * level. On exactly O_MR1 it reads NetworkInfo extra info. On P and above it first demands
 * location permissions, then reads WifiManager's connection info, and falls back to matching the
 * network id against configured networks. Both private helpers catch exceptions and return an
 * empty or null result.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public final class WifiUtils {

    /**
     * 获取当前连接的 WiFi 的 SSID
     *
     * @param pContext 上下文
     * @return {@link String} 当前连接的 WiFi 的 SSID
     */
    public static String getWifiSsid(Context pContext) {
        // Shared empty answer returned on every early exit.
        final String result = "";
        if (pContext == null) {
            return result;
        }
        final boolean isNetConnect = NetworkUtils.isNetworkAvailable(pContext);

        if (!isNetConnect) {
            return result;
        }
        String value = "";
        try {
            // isSdkVersion is an exact match, so only SDK 27 takes this branch; SDK 26 and lower
            // skip every permission check and go straight to WifiInfo.
            if (SdkVersionUtils.isSdkVersion(Build.VERSION_CODES.O_MR1)) {
                final NetworkInfo networkInfo = NetworkUtils.getActiveNetworkInfo(pContext);
                if (networkInfo == null) {
                    return result;
                }
                final boolean isConnected = networkInfo.isConnected();
                if (!isConnected) {
                    return result;
                }
                String extraInfo = networkInfo.getExtraInfo();
                // Strips every occurrence of the one-character string made from the byte array
                // before the extra info is returned.
                if (!TextUtils.isEmpty(extraInfo) && extraInfo.contains(new String(new byte[]{34}))) {
                    extraInfo = extraInfo.replace(new String(new byte[]{34}), "");
                }
                if (!TextUtils.isEmpty(extraInfo)) {
                    return extraInfo;
                }
                return result;
            } else if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.P) &&
                    SdkVersionUtils.isSdkBelow(Build.VERSION_CODES.Q)) {
                // On SDK 28 both coarse and fine location must pass the check; from Q on,
                // background location is also required.
                final boolean accessLocationPermission = PermissionChecker.arePermissionsGranted(pContext,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                if (!accessLocationPermission) {
                    return result;
                }
            } else if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
                final boolean accessLocationPermission = PermissionChecker.arePermissionsGranted(pContext,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION});
                if (!accessLocationPermission) {
                    return result;
                }
            }

            final WifiInfo wifiInfo = WifiUtils.getWifiInfo(pContext);
            // Without location access the platform answers with a placeholder, not a name.
            if (wifiInfo != null && !"<unknown ssid>".equals(wifiInfo.getSSID())) {
                value = wifiInfo.getSSID();
            }

            final boolean isEmpty = TextUtils.isEmpty(value);
            if (isEmpty) {
                // The configured-network lookup is only tried from P up.
                final boolean isSdkAtLeastP = SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.P);
                if (isSdkAtLeastP) {
                    value = WifiUtils.getConfiguredSsid(pContext);
                }
            }

            // Same character stripping as the O_MR1 branch, applied to whichever source produced
            // the value.
            if (!TextUtils.isEmpty(value) && value.contains(new String(new byte[]{34}))) {
                value = value.replace(new String(new byte[]{34}), "");
            }
        } catch (Throwable throwable) {
            // A failure keeps the value found so far, which is empty unless the error came after
            // an SSID was read.
            throwable.printStackTrace();
        }

        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return result;
    }

    /**
     * 获取当前网络的 SSID
     *
     * @param pContext 上下文
     * @return {@link String} 当前网络的 SSID
     */
    private static String getConfiguredSsid(Context pContext) {
        String result = "";
        try {
            final WifiManager manager = (WifiManager) pContext.getSystemService(Context.WIFI_SERVICE);
            if (manager == null) {
                return result;
            }

            final WifiInfo wifiInfo = manager.getConnectionInfo();
            if (wifiInfo == null) {
                return result;
            }

            // The connection's network id is the key matched against each saved configuration. The
            // first match's SSID wins, and no match leaves the result empty.
            final int networkId = wifiInfo.getNetworkId();
            final List<WifiConfiguration> wifiConfigurations = manager.getConfiguredNetworks();
            if (ListUtils.isEmpty(wifiConfigurations)) {
                return result;
            }

            for (final WifiConfiguration anConfiguration : wifiConfigurations) {
                if (anConfiguration.networkId == networkId) {
                    result = anConfiguration.SSID;
                    break;
                }
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return result;
    }

    /**
     * 获取当前网络信息
     *
     * @param pContext 上下文
     * @return {@link WifiInfo} 当前网络信息
     */
    private static WifiInfo getWifiInfo(Context pContext) {
        WifiInfo wifiInfo = null;
        try {
            final WifiManager manager = (WifiManager) pContext.getSystemService(Context.WIFI_SERVICE);
            if (manager == null) {
                return wifiInfo;
            }
            // Null when the service is missing or the call throws. The caller then leaves the
            // value empty and, from P up, tries the configured-network lookup.
            wifiInfo = manager.getConnectionInfo();
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        return wifiInfo;
    }
}
