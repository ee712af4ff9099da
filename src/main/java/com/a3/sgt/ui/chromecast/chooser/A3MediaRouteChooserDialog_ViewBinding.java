/*
 * Hooks the dialog's close view to onCloseClick and removes that hook on unbind. No fields are
 * bound, so unbind only guards against a repeat call and detaches the listener.
 */
package com.a3.sgt.ui.chromecast.chooser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class A3MediaRouteChooserDialog_ViewBinding implements Unbinder {
  private A3MediaRouteChooserDialog target;

  private View closeActionView;

  /**
   * The parameter is final so the anonymous listener can capture it; it shadows the field of the
   * same name.
   */
  public A3MediaRouteChooserDialog_ViewBinding(final A3MediaRouteChooserDialog target,
      View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.action_close, "method 'onCloseClick'");
    closeActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    closeActionView.setOnClickListener(null);
    closeActionView = null;
  }
}
