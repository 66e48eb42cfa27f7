/*
 * Makes a new TextView on each call, so each list gets its own footer instance.
 */
package org.mitezo.reader.view.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.mitezo.reader.R;

/**
 * Creates the footer shown while the next page loads.
 */
public class DefaultLoadMoreView {

    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // These values are pixels, not dp.
        view.setPadding(0, 24, 0, 24);
        view.setText(R.string.loading);
        return view;
    }
}
