/*
 * Seek bar tinted with the theme's accent color. Constructors apply the tint once through init
 * after the superclass setup. changeTheme repeats the same ATH.setTint call, so a caller can
 * re-tint the bar after the accent color changes.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import org.mitezo.reader.utils.theme.ATH;
import org.mitezo.reader.utils.theme.ThemeStore;

public class ATESeekBar extends AppCompatSeekBar {

    public ATESeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public ATESeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ATESeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }

    public void changeTheme(Context context) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }
}
