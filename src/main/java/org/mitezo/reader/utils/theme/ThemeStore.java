/*
 * Each public getter resolves one theme attribute to a colour through themeColor, using the given
 * context's current theme.
 */
package org.mitezo.reader.utils.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Colours of the context's theme.
 */
public final class ThemeStore {
    private ThemeStore() {
    }

    public static int accentColor(Context context) {
        return themeColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int textColorPrimary(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary);
    }

    public static int textColorSecondary(Context context) {
        return themeColor(context, android.R.attr.textColorSecondary);
    }

    private static int themeColor(Context context, int attr) {
        // Reads the single attribute from the theme as a one-entry array, so its colour sits at
        // index 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // Black is returned when the theme does not define the attribute.
            return a.getColor(0, Color.BLACK);
        } finally {
            // The TypedArray goes back to the pool even when getColor throws.
            a.recycle();
        }
    }
}
