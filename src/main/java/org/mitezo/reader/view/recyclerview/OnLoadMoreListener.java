/*
 * Called when the list is scrolled down to its end and wants the next page.
 */
package org.mitezo.reader.view.recyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
