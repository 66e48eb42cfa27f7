/*
 * Check box that tints itself with the theme's accent color. Every constructor lets the superclass
 * read its attributes first and then calls init, so the accent color from ThemeStore is applied
 * through ATH.setTint after the superclass setup.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import org.mitezo.reader.utils.theme.ATH;
import org.mitezo.reader.utils.theme.ThemeStore;

public class ATECheckBox extends AppCompatCheckBox {

    public ATECheckBox(Context context) {
        super(context);
        init(context, null);
    }

    public ATECheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ATECheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }
}
