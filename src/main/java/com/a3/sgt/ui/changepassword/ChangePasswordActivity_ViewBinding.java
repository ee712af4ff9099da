/*
 * Connects a ChangePasswordActivity to its layout. Each field is filled with the view for its id,
 * checked against the expected type. The cancel and save buttons get debounced listeners that both
 * pass the tapped view to onViewClicked, which tells them apart by id. The base binding runs first
 * in the constructor and last in unbind. unbind nulls every field and detaches both listeners. A
 * second call throws, because target has already been cleared.
 */
package com.a3.sgt.ui.changepassword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;
import com.a3.sgt.ui.widget.PasswordItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbound; unbind uses this as its guard against running twice.
   */
  private ChangePasswordActivity target;

  /**
   * The button views are held separately from the activity's fields so unbind can detach their
   * listeners.
   */
  private View cancelButtonView;
  private View saveChangesButtonView;

  public ChangePasswordActivity_ViewBinding(
      ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.passwordEdittext =
        Utils.findRequiredViewAsType(source, R.id.password_edittext, "field 'passwordEdittext'", TextInputEditText.class);
    target.passwordInputlayout =
        Utils.findRequiredViewAsType(source, R.id.password_inputlayout, "field 'passwordInputlayout'",
            TextInputLayout.class);
    target.repasswordEdittext =
        Utils.findRequiredViewAsType(source, R.id.repassword_edittext, "field 'repasswordEdittext'",
            TextInputEditText.class);
    target.passwordValidationTopLeft =
        Utils.findRequiredViewAsType(source, R.id.passwordValidationTopLeft, "field 'passwordValidationTopLeft'",
            PasswordItem.class);
    target.passwordValidationBottomLeft =
        Utils.findRequiredViewAsType(source, R.id.passwordValidationBottomLeft,
            "field 'passwordValidationBottomLeft'", PasswordItem.class);
    target.passwordValidationTopRight =
        Utils.findRequiredViewAsType(source, R.id.passwordValidationTopRight,
            "field 'passwordValidationTopRight'", PasswordItem.class);
    target.passwordValidationBottomRight =
        Utils.findRequiredViewAsType(source, R.id.passwordValidationBottomRight,
            "field 'passwordValidationBottomRight'", PasswordItem.class);
    target.passwordLayout =
        Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayout.class);
    target.repasswordInputlayout =
        Utils.findRequiredViewAsType(source, R.id.repassword_inputlayout, "field 'repasswordInputlayout'",
            TextInputLayout.class);
    target.deleteSessionChecbox =
        Utils.findRequiredViewAsType(source, R.id.delete_session_checkbox, "field 'deleteSessionChecbox'",
            AppCompatCheckBox.class);
    // findRequiredView followed by castView handles a view that is both a field and a click target
    // with one lookup.
    View view =
        Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked's switch on getId reaches the cancel
        // branch.
        target.onViewClicked(p0);
      }
    });
    // Reuses the local view variable for the second button; the first button is already stored in
    // cancelButtonView.
    view = Utils.findRequiredView(source, R.id.save_changes_button,
        "field 'registerAccessButton' and method 'onViewClicked'");
    target.registerAccessButton =
        Utils.castView(view, R.id.save_changes_button, "field 'registerAccessButton'", TextView.class);
    saveChangesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressView =
        Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared first and still be used to null the
    // activity's fields.
    ChangePasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.passwordEdittext = null;
    target.passwordInputlayout = null;
    target.repasswordEdittext = null;
    target.passwordValidationTopLeft = null;
    target.passwordValidationBottomLeft = null;
    target.passwordValidationTopRight = null;
    target.passwordValidationBottomRight = null;
    target.passwordLayout = null;
    target.repasswordInputlayout = null;
    target.deleteSessionChecbox = null;
    target.cancelButton = null;
    target.registerAccessButton = null;
    target.progressView = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that capture
    // target.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveChangesButtonView.setOnClickListener(null);
    saveChangesButtonView = null;

    // Superclass bindings are cleared after this class's own.
    super.unbind();
  }
}
