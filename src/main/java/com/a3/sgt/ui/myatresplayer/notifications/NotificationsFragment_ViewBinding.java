/*
 * Wires the notifications screen's delete bar: the bar is stored in the fragment as a ViewGroup,
 * and a click on it calls the fragment's delete handler. The binding keeps its own reference to
 * the bar, so unbind can remove that listener after the fragment's field has been cleared.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseEndlessFragment_ViewBinding;

public class NotificationsFragment_ViewBinding extends BaseEndlessFragment_ViewBinding {
  private NotificationsFragment target;

  private View deleteBarView;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.myatresplayer_deletebar, "field 'deleteBarLayout' and method 'onDeleteClick'");
    target.deleteBarLayout = Utils.castView(view, R.id.myatresplayer_deletebar, "field 'deleteBarLayout'", ViewGroup.class);
    deleteBarView = view;
    // The debouncing listener ignores further taps until the previous click has been handled, so a
    // quick double tap does not reach onDeleteClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBarLayout = null;

        deleteBarView.setOnClickListener(null);
        deleteBarView = null;

    super.unbind();
  }
}
