/*
 * Binds the email layout and field into the dialog and wires the remember-password button to
 * onRememberPasswordClick. It keeps the button so unbind can remove the listener later. The
 * binding holds the dialog until unbind, which clears both fields, detaches the click handler and
 * may run only once.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseDialogFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RememberPasswordDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  private RememberPasswordDialog target;

  private View rememberPasswordButton;

  @UiThread
  public RememberPasswordDialog_ViewBinding(final RememberPasswordDialog target, final View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.remember_password_inputlayout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.remember_password_edittext, "field 'mEmailEditText'", TextInputEditText.class);
    // The button is looked up only to attach its click handler, so it is kept here in
    // rememberPasswordButton and not set on the dialog.
    view = Utils.findRequiredView(source, R.id.remember_password_button, "method 'onRememberPasswordClick'");
    rememberPasswordButton = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers a single
    // reminder request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View clickedView) {
        target.onRememberPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    RememberPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailInputLayout = null;
    target.mEmailEditText = null;

    // Removing the listener stops a late tap from calling into a dialog whose fields have already
    // been set to null.
    rememberPasswordButton.setOnClickListener(null);
    rememberPasswordButton = null;

    super.unbind();
  }
}
