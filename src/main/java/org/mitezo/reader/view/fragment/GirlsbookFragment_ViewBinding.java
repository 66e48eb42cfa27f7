/*
 * Fills GirlsbookFragment's four bound view fields from the inflated layout, and later clears
 * them. The fragment holds this object as the Unbinder returned by ButterKnife.bind and calls
 * unbind from onDestroyView.
 */
package org.mitezo.reader.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.mitezo.reader.R;
import org.mitezo.reader.view.recyclerview.RefreshAndLoadMoreRecyclerView;

public class GirlsbookFragment_ViewBinding implements Unbinder {
  private GirlsbookFragment target;

  public GirlsbookFragment_ViewBinding(GirlsbookFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails, with the quoted
    // field name in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'rlEmptyView'", LinearLayout.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RefreshAndLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GirlsbookFragment target = this.target;
    // A second unbind throws, because the first one nulls the target; nulling the fields lets the
    // fragment's null checks detect a destroyed view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rlEmptyView = null;
    target.tvGo = null;
    target.recyclerView = null;
  }
}
