/*
 * Binds an optional tab layout and an optional CustomViewPager in a fragment, after the parent
 * binding has set the progress view; either field may be null when the layout lacks that view.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class BaseTabbedFragment_ViewBinding extends BaseSupportFragment_ViewBinding {
  private BaseTabbedFragment target;

  public BaseTabbedFragment_ViewBinding(BaseTabbedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabbedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the tab views first; the parent then clears the progress view, and a repeated unbind
    // throws before reaching it.
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
