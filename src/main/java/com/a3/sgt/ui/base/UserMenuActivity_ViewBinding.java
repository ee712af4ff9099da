/*
 * Binds the activity's drawer layout by id on construction and nulls it on unbind, chaining to the
 * parent binding both times. unbind throws if the bindings were already cleared.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.a3.sgt.R;

public class UserMenuActivity_ViewBinding extends ChromecastSessionManagerAbstractActivity_ViewBinding {
  private UserMenuActivity target;

  public UserMenuActivity_ViewBinding(UserMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the source has no view with this id or if that view is not a DrawerLayout.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    UserMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;

    super.unbind();
  }
}
