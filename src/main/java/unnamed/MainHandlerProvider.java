/*
 * Returns the given Handler, or creates a new main-looper Handler when it is null. Nothing is
 * cached.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider {
    public static synchronized Handler getOrCreateHandler(Handler handler) {
        if (handler == null) {
            return new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
