/*
 * Wires the single button of LiveChromecastNotAvailableDialogFragment to its dismiss handler and
 * removes that wiring on unbind.
 */
package com.a3.sgt.ui.home.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class LiveChromecastNotAvailableDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private LiveChromecastNotAvailableDialogFragment target;

  private View fatalErrorButtonView;

  @UiThread
  public LiveChromecastNotAvailableDialogFragment_ViewBinding(
      final LiveChromecastNotAvailableDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, so every layout used by the dialog must include the
    // button.
    view = Utils.findRequiredView(source, R.id.fatal_error_button, "method 'onPreferenceShowHideDialog'");
    fatalErrorButtonView = view;
    // Debounced clicks prevent a burst of taps from calling dismiss repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreferenceShowHideDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target first so that a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the retained view from calling back into the fragment after
    // unbind.
    fatalErrorButtonView.setOnClickListener(null);
    fatalErrorButtonView = null;

    super.unbind();
  }
}
