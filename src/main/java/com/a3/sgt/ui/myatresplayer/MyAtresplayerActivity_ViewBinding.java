/*
 * Binds the activity's optional side-menu view on top of the base Chromecast activity binding and
 * clears it on unbind.
 */
package com.a3.sgt.ui.myatresplayer;

import android.view.View;

import androidx.annotation.UiThread;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.ChromeCastSessionManagerAbstractActivity_ViewBinding;

public class MyAtresplayerActivity_ViewBinding extends ChromeCastSessionManagerAbstractActivity_ViewBinding {
  private MyAtresplayerActivity target;

  @UiThread
  public MyAtresplayerActivity_ViewBinding(MyAtresplayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // A plain lookup, so mMenuView is null in layouts without the menu; the activity checks for
    // this before hiding it.
    target.mMenuView = source.findViewById(R.id.framelayout_myatresplayer_menu);
  }

  @Override
  public void unbind() {
    MyAtresplayerActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuView = null;

    super.unbind();
  }
}
