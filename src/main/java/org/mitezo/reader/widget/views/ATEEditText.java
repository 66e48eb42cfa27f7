/*
 * Edit text that tints itself with the theme's accent color. Each constructor finishes the
 * superclass setup, including any layout attributes, before init passes ThemeStore's accent color
 * for the context to ATH.setTint.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.mitezo.reader.utils.theme.ATH;
import org.mitezo.reader.utils.theme.ThemeStore;

public class ATEEditText extends AppCompatEditText {

    public ATEEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ATEEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ATEEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ATH.setTint(this, ThemeStore.accentColor(context));
    }
}
