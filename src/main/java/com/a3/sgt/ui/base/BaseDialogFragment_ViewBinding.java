/*
 * Routes taps on an optional close button to the dialog fragment's onCloseClick, using a
 * debouncing listener. findViewById returning null simply skips the wiring, and unbind removes the
 * listener only if one was set.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.a3.sgt.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  private View closeButtonView;

  public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.action_close);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Skipped when the layout had no close button, since closeButtonView was never assigned.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
