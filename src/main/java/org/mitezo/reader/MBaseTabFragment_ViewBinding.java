/*
 * Butter Knife binding for MBaseTabFragment: the constructor finds the tab indicator and the view
 * pager in the given root view and stores them in the fragment's fields, and unbind clears them
 * again.
 */
package org.mitezo.reader;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MBaseTabFragment_ViewBinding implements Unbinder {
  private MBaseTabFragment target;

  public MBaseTabFragment_ViewBinding(MBaseTabFragment target, View source) {
    this.target = target;

    target.mTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlIndicator'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MBaseTabFragment target = this.target;
    // A second unbind call fails here because the first one already set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlIndicator = null;
    target.mVp = null;
  }
}
