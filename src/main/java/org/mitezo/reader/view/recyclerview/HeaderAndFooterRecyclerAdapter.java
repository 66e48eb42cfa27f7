/*
 * Positions run headers first, then data rows, then footers. Rows have view type 0, and each
 * header or footer has a negative type taken from its index in extraViews, so onCreateViewHolder
 * finds the same View again. Every observer the list registers is wrapped, so subclass
 * notifications made with data indexes reach the list shifted by the header count. Adding or
 * removing a header or footer notifies a full change.
 */
package org.mitezo.reader.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of layoutId bound by convert, with header views above them and footer views below.
 * Subclasses notify row changes by their index in datas; the list hears them below the headers.
 */
public abstract class HeaderAndFooterRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Rows use 0, while header and footer types are negative, so the two never clash.
     */
    private static final int TYPE_ITEM = 0;

    protected Context context;
    /**
     * The list passed in, not a copy, so changes made through the caller's reference show after a
     * notify.
     */
    private final List<T> datas;
    private final int layoutId;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    // Every header or footer view ever added; view type -1 - i is the view at index i.
    private final List<View> extraViews = new ArrayList<>();
    // Each registered observer and the one that passes it positions below the header views.
    private final Map<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver> offsetObservers = new HashMap<>();

    public HeaderAndFooterRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item);

    /**
     * Adding a view that is already a header does nothing.
     */
    public void addHeaderView(View view) {
        addExtraView(headerViews, view);
    }

    public void addFooterView(View view) {
        addExtraView(footerViews, view);
    }

    /**
     * Notifies only when the view was there; it stays in extraViews, so its view type is still
     * valid if it is added again.
     */
    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    /**
     * A view keeps one index in extraViews, and so one view type, even if it is added again or is
     * both header and footer.
     */
    private void addExtraView(List<View> views, View view) {
        if (!views.contains(view)) {
            views.add(view);
            if (!extraViews.contains(view)) {
                extraViews.add(view);
            }
            // The wrapping observers pass onChanged on unshifted, so this full change reaches the
            // list as it is.
            notifyDataSetChanged();
        }
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // For example, with 2 headers, notifyItemInserted(0) from a subclass reaches the list as
        // an insert at position 2.
        RecyclerView.AdapterDataObserver offset = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                observer.onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The header count is read when the event fires, not when the observer was
                // wrapped.
                observer.onItemRangeChanged(headerViews.size() + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                observer.onItemRangeInserted(headerViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                observer.onItemRangeRemoved(headerViews.size() + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Both ends of a move shift by the same header count.
                observer.onItemRangeMoved(headerViews.size() + fromPosition, headerViews.size() + toPosition, itemCount);
            }

            @Override
            public void onStateRestorationPolicyChanged() {
                observer.onStateRestorationPolicyChanged();
            }
        };
        // Keyed by the original observer, so unregistering can find its wrapper.
        offsetObservers.put(observer, offset);
        super.registerAdapterDataObserver(offset);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // RecyclerView unregisters the observer it registered, which is mapped back to its wrapper
        // here; an unknown observer is ignored.
        RecyclerView.AdapterDataObserver offset = offsetObservers.remove(observer);
        if (offset != null) {
            super.unregisterAdapterDataObserver(offset);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 1 header, 10 rows and the load-more footer give 12.
        return headerViews.size() + datas.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // With one header at extraViews index 0, position 0 has view type -1.
            return -1 - extraViews.indexOf(headerViews.get(position));
        }
        // Negative for data rows; for example, with 1 header and 10 rows, position 11 gives footer
        // index 0.
        int footer = position - headerViews.size() - datas.size();
        if (footer >= 0) {
            return -1 - extraViews.indexOf(footerViews.get(footer));
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        // Reverses getItemViewType: type -1 - i gives index i, and the stored View itself becomes
        // the holder's item view, with no inflation.
        View view = extraViews.get(-1 - viewType);
        // Views built in code have no layout params, so they get full width and their own height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Headers and footers are shown as they are; only rows go to convert, with the header
        // count taken off the position.
        if (getItemViewType(position) == TYPE_ITEM) {
            convert(holder, datas.get(position - headerViews.size()));
        }
    }
}
