/*
 * Exposes a shared instance and builds a device-info string from an Android Context.
 */
package unnamed;

import android.content.Context;

public final class AppInfoProvider {
    public static AppInfoProvider getInstance() {
        return AppConfigHolder.INSTANCE;
    }

    public static String getDeviceInfo(Context context) {
        // A null context returns an empty string and collects nothing.
        if (context == null) {
            return "";
        }
        return new DeviceInfo().collect(context);
    }
}
