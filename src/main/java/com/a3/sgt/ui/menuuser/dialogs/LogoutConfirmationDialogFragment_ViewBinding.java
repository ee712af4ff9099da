/*
 * Binds the confirmation button of LogoutConfirmationDialogFragment to its onLogoutClick method
 * through a debouncing listener, after the base dialog binding. Unbind detaches that listener and
 * then hands cleanup to the base class, throwing if called twice.
 */
package com.a3.sgt.ui.menuuser.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;

public class LogoutConfirmationDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  private LogoutConfirmationDialogFragment target;

  private View logoutView;

  public LogoutConfirmationDialogFragment_ViewBinding(final LogoutConfirmationDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logout_confirmation_button, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    // No dialog fields are bound here, so the target is checked and cleared directly, without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
