/*
 * Radio button tinted with the theme's accent color. Each constructor lets the superclass read its
 * attributes first. Then init passes ThemeStore's accent color for the context to ATH.setTint, so
 * the tint is applied once at construction.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import org.mitezo.reader.utils.theme.ATH;
import org.mitezo.reader.utils.theme.ThemeStore;

public class ATERadioButton extends AppCompatRadioButton {

    public ATERadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public ATERadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ATERadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }
}
