/*
 * Picks the tint calls by the view's class, testing CompoundButton, SeekBar, ProgressBar and
 * EditText in that order; any other view is left as it was.
 */
package org.mitezo.reader.utils.theme;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Tints a widget with one colour, the way its kind takes a tint.
 */
public final class ATH {
    private ATH() {
    }

    public static void setTint(View view, int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        // SeekBar extends ProgressBar, so it has to be tested first to get its thumb tinted as
        // well as its progress.
        if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList((CompoundButton) view, tint);
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setThumbTintList(tint);
            ((SeekBar) view).setProgressTintList(tint);
        } else if (view instanceof ProgressBar) {
            ((ProgressBar) view).setIndeterminateTintList(tint);
            ((ProgressBar) view).setProgressTintList(tint);
        } else if (view instanceof EditText) {
            // An EditText takes the tint on its background, through the compat helper.
            ViewCompat.setBackgroundTintList(view, tint);
        }
    }
}
