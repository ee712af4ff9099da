/*
 * Wires an optional close button in a dialog fragment's layout to onCloseClick and detaches it
 * again in unbind. The button is looked up with plain findViewById, so a layout without it is
 * accepted and no listener is attached.
 */
package com.a3.sgt.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.a3.sgt.R;

public class BaseDialogFragmentV4_ViewBinding implements Unbinder {
  private BaseDialogFragmentV4 target;

  private View closeButtonView;

  public BaseDialogFragmentV4_ViewBinding(BaseDialogFragmentV4 target, View source) {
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
    BaseDialogFragmentV4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This null check matches the optional lookup: when no button was found, there is no listener
    // to remove.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
