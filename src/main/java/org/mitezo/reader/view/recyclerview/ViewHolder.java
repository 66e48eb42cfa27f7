/*
 * A holder for any row layout that hands out the row's child views by id.
 */
package org.mitezo.reader.view.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds each view of its row once and keeps it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id; an id missing from the row is stored as null and is looked up again on the
     * next call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
