/*
 * Binds EditUserFragment's thirteen view fields and its two buttons with Butter Knife. Each field
 * is found by id in the source view and checked against its declared type. The cancel and save
 * buttons get debounced listeners that call the fragment's handler methods. unbind nulls the same
 * thirteen fields, removes both listeners and then hands over to the base fragment binding, so the
 * fragment holds no views after its view is destroyed.
 */
package com.a3.sgt.ui.edituserdata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EditUserFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EditUserFragment target;

  /**
   * The buttons have no fields on the fragment. These references exist only so unbind can remove
   * their listeners.
   */
  private View cancelButtonView;

  private View saveChangesButtonView;

  public EditUserFragment_ViewBinding(final EditUserFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // of the given class. The quoted field name goes into the message.
    target.mPassword =
        Utils.findRequiredViewAsType(source, R.id.edit_user_password_edittext, "field 'mPassword'", TextInputEditText.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", TextView.class);
    target.mEditUserLayout = Utils.findRequiredViewAsType(source, R.id.edit_user_layout, "field 'mEditUserLayout'", LinearLayout.class);
    target.mNameInputLayout =
        Utils.findRequiredViewAsType(source, R.id.edit_user_name_inputlayout, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mEmailInputLayout =
        Utils.findRequiredViewAsType(source, R.id.edit_user_email_inputlayout, "field 'mEmailInputLayout'", TextInputLayout.class);
    target.mBornyearInputLayout = Utils.findRequiredViewAsType(source, R.id.edit_user_born_year_spinner_layout,
        "field 'mBornyearInputLayout'", TextInputLayout.class);
    target.mGenderInputLayout =
        Utils.findRequiredViewAsType(source, R.id.edit_user_gender_layout, "field 'mGenderInputLayout'", TextInputLayout.class);
    target.mEmailEditText =
        Utils.findRequiredViewAsType(source, R.id.edit_user_email_edittext, "field 'mEmailEditText'", TextInputEditText.class);
    target.mNameEditText =
        Utils.findRequiredViewAsType(source, R.id.edit_user_name_edittext, "field 'mNameEditText'", TextInputEditText.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.edit_user_gender_spinner, "field 'mGenderSpinner'", Spinner.class);
    target.mYearSpinner = Utils.findRequiredViewAsType(source, R.id.edit_user_born_year_spinner, "field 'mYearSpinner'", Spinner.class);
    target.mDaySpinner = Utils.findRequiredViewAsType(source, R.id.edit_user_born_day_spinner, "field 'mDaySpinner'", Spinner.class);
    target.mMonthSpinner = Utils.findRequiredViewAsType(source, R.id.edit_user_born_month__spinner, "field 'mMonthSpinner'", Spinner.class);
    // view is reused for both buttons, so each one is stored before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.edit_user_cancel_button, "method 'oncancelbuttonclicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.oncancelbuttonclicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_save_changes_button, "method 'onsavechangesbuttonclicked'");
    saveChangesButtonView = view;
    // Debouncing keeps a quick double tap from sending two save requests to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onsavechangesbuttonclicked();
      }
    });
  }

  @Override public void unbind() {
    EditUserFragment target = this.target;
    // target is cleared straight after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassword = null;
    target.mUserAvatar = null;
    target.mEditUserLayout = null;
    target.mNameInputLayout = null;
    target.mEmailInputLayout = null;
    target.mBornyearInputLayout = null;
    target.mGenderInputLayout = null;
    target.mEmailEditText = null;
    target.mNameEditText = null;
    target.mGenderSpinner = null;
    target.mYearSpinner = null;
    target.mDaySpinner = null;
    target.mMonthSpinner = null;

    // The anonymous listeners capture target, so removing them stops the buttons from keeping the
    // fragment reachable.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    saveChangesButtonView.setOnClickListener(null);
    saveChangesButtonView = null;

    super.unbind();
  }
}
