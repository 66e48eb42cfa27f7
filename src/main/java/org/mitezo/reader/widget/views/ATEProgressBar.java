/*
 * Progress bar tinted with the theme's accent color. All four constructors, including the one
 * taking a default style resource, run the superclass setup first and then init. init hands
 * ThemeStore's accent color for the context to ATH.setTint, so the tint is set once at
 * construction.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import org.mitezo.reader.utils.theme.ATH;
import org.mitezo.reader.utils.theme.ThemeStore;

public class ATEProgressBar extends ProgressBar {

    public ATEProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public ATEProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ATEProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ATEProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }
}
