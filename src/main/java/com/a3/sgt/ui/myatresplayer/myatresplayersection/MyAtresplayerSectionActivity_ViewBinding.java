/*
 * Binds MyAtresplayerSectionActivity's progress bar, row containers and delete bar on top of the
 * Chromecast base activity binding, and resolves the accent colour once. The delete bar is both a
 * field and a click target, and its clicks reach onDeleteClick through a debouncing listener.
 * Unbind nulls the view fields, detaches that listener and then unbinds the base class; a second
 * call throws.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.ChromecastSessionManagerAbstractActivity_ViewBinding;

public class MyAtresplayerSectionActivity_ViewBinding extends ChromecastSessionManagerAbstractActivity_ViewBinding {
  private MyAtresplayerSectionActivity target;

  private View deleteBarView;

  public MyAtresplayerSectionActivity_ViewBinding(final MyAtresplayerSectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_myatresplayer_section, "field 'progressbar'", ProgressBar.class);
    target.mRowContainer = Utils.findRequiredViewAsType(source, R.id.linearlayout_rows_container, "field 'mRowContainer'", LinearLayout.class);
    target.mNestedScrollRowContainer = Utils.findRequiredViewAsType(source, R.id.nestedscroll_rows_container, "field 'mNestedScrollRowContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.myatresplayer_deletebar, "field 'deleteBarLayout' and method 'onDeleteClick'");
    // castView checks that the found view is a ViewGroup; the uncast view is also kept in
    // deleteBarView so unbind can remove the listener.
    target.deleteBarLayout = Utils.castView(view, R.id.myatresplayer_deletebar, "field 'deleteBarLayout'", ViewGroup.class);
    deleteBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onDeleteClick();
      }
    });
    target.rowsContainer = Utils.findRequiredViewAsType(source, R.id.list_rows_container, "field 'rowsContainer'", CoordinatorLayout.class);
    Context context = source.getContext();
    // The colour is read from the source view's context at bind time; as an int it is not reset by
    // unbind.
    target.accentColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    MyAtresplayerSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.mRowContainer = null;
    target.mNestedScrollRowContainer = null;
    target.deleteBarLayout = null;
    target.rowsContainer = null;

    deleteBarView.setOnClickListener(null);
    deleteBarView = null;

    super.unbind();
  }
}
