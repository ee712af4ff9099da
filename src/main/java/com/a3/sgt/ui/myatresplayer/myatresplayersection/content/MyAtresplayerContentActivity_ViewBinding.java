/*
 * Binds MyAtresplayerContentActivity's delete bar and rows container on top of the Chromecast base
 * activity binding. The delete bar is stored as a ViewGroup field and also forwards debounced
 * clicks to onDeleteClick. Unbind nulls both fields, removes that listener and then unbinds the
 * base class, throwing if it has already run.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.ChromecastSessionManagerAbstractActivity_ViewBinding;

public class MyAtresplayerContentActivity_ViewBinding extends ChromecastSessionManagerAbstractActivity_ViewBinding {
  private MyAtresplayerContentActivity target;

  private View deleteBarView;

  public MyAtresplayerContentActivity_ViewBinding(final MyAtresplayerContentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.myatresplayer_deletebar, "field 'deleteBarLayout' and method 'onDeleteClick'");
    target.deleteBarLayout = Utils.castView(view, R.id.myatresplayer_deletebar, "field 'deleteBarLayout'", ViewGroup.class);
    deleteBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onDeleteClick();
      }
    });
    // Unlike the section screen, rowsContainer comes from the fragment_container id, and it must
    // be a CoordinatorLayout or the lookup throws.
    target.rowsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'rowsContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MyAtresplayerContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBarLayout = null;
    target.rowsContainer = null;

    deleteBarView.setOnClickListener(null);
    deleteBarView = null;

    super.unbind();
  }
}
