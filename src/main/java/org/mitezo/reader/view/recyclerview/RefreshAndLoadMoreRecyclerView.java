package org.mitezo.reader.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list of a HeaderAndFooterRecyclerAdapter that asks for more once it is scrolled to its end,
 * showing the load-more footer until onStopLoad.
 */
public class RefreshAndLoadMoreRecyclerView extends RecyclerView {
    private OnLoadMoreListener onLoadMoreListener;
    private View loadMoreView;
    private boolean loading;

    public RefreshAndLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private HeaderAndFooterRecyclerAdapter<?> adapter() {
        return (HeaderAndFooterRecyclerAdapter<?>) getAdapter();
    }

    public void addHeaderView(View view) {
        adapter().addHeaderView(view);
    }

    /**
     * Pulls go to the enclosing SwipeRefreshLayout, so the list takes no refresh view or listener.
     */
    public void addRefreshViewCreator(DefaultRefreshView creator) {
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
    }

    public void addLoadMoreViewCreator(DefaultLoadMoreView creator) {
        loadMoreView = creator.createView(getContext());
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !loading && onLoadMoreListener != null && !canScrollVertically(1)) {
            loading = true;
            adapter().addFooterView(loadMoreView);
            onLoadMoreListener.onLoadMore();
        }
    }

    public void onStopLoad() {
        loading = false;
        adapter().removeFooterView(loadMoreView);
    }

    /**
     * Page 1 has replaced the rows, so loading more may start again.
     */
    public void onStopRefresh() {
        onStopLoad();
    }
}
