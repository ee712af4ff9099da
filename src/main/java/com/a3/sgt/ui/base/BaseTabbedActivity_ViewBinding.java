/*
 * Adds optional tab strip and pager lookups on top of the user-menu activity binding; layouts
 * without them leave the fields null. unbind clears these two fields before handing over to the
 * parent binding, and calling it twice throws here already.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.google.android.material.tabs.TabLayout;

public class BaseTabbedActivity_ViewBinding extends UserMenuActivity_ViewBinding {
  private BaseTabbedActivity target;

  public BaseTabbedActivity_ViewBinding(BaseTabbedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseTabbedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
