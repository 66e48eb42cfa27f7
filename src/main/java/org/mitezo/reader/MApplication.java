/*
 * Keeps the running Application in a static field, so getInstance returns null until onCreate has
 * run.
 */
package org.mitezo.reader;

import android.app.Application;

public class MApplication extends Application {
    private static MApplication instance;

    public static MApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
