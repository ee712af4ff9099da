/*
 * Wires RegisterFinalizedActivity's close and check-email buttons to onCloseClick and
 * onCheckEmailClick. No fields are injected into the activity, so only the two listener views are
 * kept, for unbind to detach.
 */
package com.a3.sgt.ui.usersections.registerfinalized;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;

public class RegisterFinalizedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterFinalizedActivity target;

  private View checkEmailView;

  private View closeView;

  public RegisterFinalizedActivity_ViewBinding(final RegisterFinalizedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so both buttons must be present in
    // the layout when the activity binds.
    view = Utils.findRequiredView(source, R.id.action_close, "method 'onCloseClick'");
    closeView = view;
    // Debouncing ignores repeat taps until the main thread re-enables the listener, so a quick
    // double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_finalized_check_email_button, "method 'onCheckEmailClick'");
    checkEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckEmailClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterFinalizedActivity target = this.target;
    // A null target means unbind already ran; throwing stops a second call from dereferencing the
    // views that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    checkEmailView.setOnClickListener(null);
    checkEmailView = null;

    super.unbind();
  }
}
