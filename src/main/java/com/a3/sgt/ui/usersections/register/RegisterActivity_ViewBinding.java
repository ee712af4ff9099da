/*
 * Binds the registration screen's layout views to fields on RegisterActivity and routes four
 * button clicks (register, login, Google, Facebook) to its handler methods. The constructor does
 * all lookups against the same source view, and the base binding runs first. Four clickable views
 * are kept in this object only so that unbind can detach their listeners later. unbind must run at
 * most once per binding. It clears the activity fields and listeners, then defers to the base
 * binding.
 */
package com.a3.sgt.ui.usersections.register;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;


import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;
import com.a3.sgt.ui.widget.CrumbTrailListView;
import com.a3.sgt.ui.widget.PasswordItem;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private RegisterActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners. The register and login views
   * also back activity fields, but the Google and Facebook views back none.
   */
  private View registerAccessButtonView;
  private View registerLoginButtonView;
  private View googleButtonView;
  private View facebookButtonView;

  /**
   * Required lookups throw an IllegalStateException when the id is missing or the view has another
   * type, and the quoted description names the field or method in that message. Optional lookups
   * leave the field null instead.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.passwordValidationTopLeft = Utils.findRequiredViewAsType(source, R.id.passwordValidationTopLeft, "field 'passwordValidationTopLeft'", PasswordItem.class);
    // The toolbar and three of the four password validation items are optional, so the activity
    // must cope with them being null when the layout lacks them. Only the top-left item is
    // required.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordValidationTopRight = Utils.findOptionalViewAsType(source, R.id.passwordValidationTopRight, "field 'passwordValidationTopRight'", PasswordItem.class);
    target.passwordValidationBottomLeft = Utils.findOptionalViewAsType(source, R.id.passwordValidationBottomLeft, "field 'passwordValidationBottomLeft'", PasswordItem.class);
    target.passwordValidationBottomRight = Utils.findOptionalViewAsType(source, R.id.passwordValidationBottomRight, "field 'passwordValidationBottomRight'", PasswordItem.class);
    target.mNameEditText = Utils.findRequiredViewAsType(
            source, R.id.register_name_edittext, "field 'mNameEditText'", TextInputEditText.class);
    target.mNameInputLayout = Utils.findRequiredViewAsType(
            source, R.id.register_name_inputlayout, "field 'mNameInputLayout'",
            TextInputLayout.class);
    target.mEmailEditText = Utils
            .findRequiredViewAsType(source, R.id.register_email_edittext, "field 'mEmailEditText'",
                    TextInputEditText.class);
    target.mEmailInputLayout = Utils.findRequiredViewAsType(
            source, R.id.register_email_inputlayout, "field 'mEmailInputLayout'",
            TextInputLayout.class);
    target.mPasswordEditText = Utils
            .findRequiredViewAsType(source, R.id.register_password_edittext,
                    "field 'mPasswordEditText'", TextInputEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", LinearLayout.class);
    target.mPasswordInputLayout = Utils.findRequiredViewAsType(
            source, R.id.register_password_inputlayout, "field 'mPasswordInputLayout'",
            TextInputLayout.class);
    target.registerBorndaySpinnerLayout = Utils
            .findRequiredViewAsType(source, R.id.register_bornday_spinner_layout,
                    "field 'registerBorndaySpinnerLayout'", TextInputLayout.class);
    target.registerBorndaySpinner = Utils
            .findRequiredViewAsType(source, R.id.register_bornday_spinner,
                    "field 'registerBorndaySpinner'", Spinner.class);
    target.mGenderSpinnerLayout = Utils
            .findRequiredViewAsType(source, R.id.register_gender_spinner_layout,
                    "field 'mGenderSpinnerLayout'", TextInputLayout.class);
    target.mGenderSpinner = Utils
            .findRequiredViewAsType(source, R.id.register_gender_spinner, "field 'mGenderSpinner'",
                    Spinner.class);
    target.registerExternalMarketingCheckbox = Utils
            .findRequiredViewAsType(source, R.id.register_external_marketing_checkbox,
                    "field 'registerExternalMarketingCheckbox'", AppCompatCheckBox.class);
    target.registerExternalMarketingText = Utils
            .findRequiredViewAsType(source, R.id.register_external_marketing_text,
                    "field 'registerExternalMarketingText'", TextView.class);
    target.registerInternalMarketingCheckbox = Utils
            .findRequiredViewAsType(source, R.id.register_internal_marketing_checkbox,
                    "field 'registerInternalMarketingCheckbox'", AppCompatCheckBox.class);
    target.registerInternalMarketingText = Utils
            .findRequiredViewAsType(source, R.id.register_internal_marketing_text,
                    "field 'registerInternalMarketingText'", TextView.class);
    target.registerLegalCheckbox = Utils
            .findRequiredViewAsType(source, R.id.register_legal_checkbox,
                    "field 'registerLegalCheckbox'", AppCompatCheckBox.class);
    target.registerLegalCheckboxText = Utils
            .findRequiredViewAsType(source, R.id.register_legal_checkbox_text,
                    "field 'registerLegalCheckboxText'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast to TextView for the field and kept for unbind.
    View view = Utils
            .findRequiredView(source, R.id.register_access_button, "field 'registerAccessButton' and method 'onRegisterClick'");
    target.registerAccessButton = Utils
            .castView(view, R.id.register_access_button, "field 'registerAccessButton'", TextView.class);
    registerAccessButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // This keeps a quick double tap from calling onRegisterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick();
      }
    });
    // This is optional and gets no listener, so it may stay null.
    target.loginRegisterButton = Utils
            .findOptionalViewAsType(source, R.id.login_register_button, "field 'loginRegisterButton'",
                    TextView.class);
    // The view variable is reused here. The previous button is already saved in
    // registerAccessButtonView, so overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.register_login_button, "method 'onLoginClick'");
    target.registerLoginButton = Utils.castView(view, R.id.register_login_button, "field 'registerLoginButton'", TextView.class);
    registerLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    target.fullScreenProgressText = Utils
            .findRequiredViewAsType(source, R.id.full_screen_progress_text,
                    "field 'fullScreenProgressText'", TextView.class);
    target.mFacebookLoginButton = Utils
            .findRequiredViewAsType(source, R.id.facebook_login_button, "field 'mFacebookLoginButton'", LoginButton.class);
    target.mCrumbTrailListView = Utils
            .findRequiredViewAsType(source, R.id.crumb_trail_list_view_register, "field 'mCrumbTrailListView'", CrumbTrailListView.class);
    // The social buttons get click handlers but no activity fields. Only the Google and Facebook
    // views held here keep a reference to them.
    view = Utils.findRequiredView(source, R.id.social_google_button, "method 'onGoogleClick'");
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.social_facebook_button, "method 'onFacebookClick'");
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookClick();
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a repeated call throws instead of
   * dereferencing cleared views. Every field the constructor assigned, including the optional
   * ones, is set back to null so the activity keeps no views after its layout is gone.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordValidationTopLeft = null;
    target.toolbar = null;
    target.passwordValidationTopRight = null;
    target.passwordValidationBottomLeft = null;
    target.passwordValidationBottomRight = null;
    target.mNameEditText = null;
    target.mNameInputLayout = null;
    target.mEmailEditText = null;
    target.mEmailInputLayout = null;
    target.mPasswordEditText = null;
    target.passwordLayout = null;
    target.mPasswordInputLayout = null;
    target.registerBorndaySpinnerLayout = null;
    target.registerBorndaySpinner = null;
    target.mGenderSpinnerLayout = null;
    target.mGenderSpinner = null;
    target.registerExternalMarketingCheckbox = null;
    target.registerExternalMarketingText = null;
    target.registerInternalMarketingCheckbox = null;
    target.registerInternalMarketingText = null;
    target.registerLegalCheckbox = null;
    target.registerLegalCheckboxText = null;
    target.registerAccessButton = null;
    target.loginRegisterButton = null;
    target.registerLoginButton = null;
    target.fullScreenProgressText = null;
    target.mFacebookLoginButton = null;
    target.mCrumbTrailListView = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // the views from keeping the activity reachable after unbinding.
    registerAccessButtonView.setOnClickListener(null);
    registerAccessButtonView = null;
    registerLoginButtonView.setOnClickListener(null);
    registerLoginButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;

    // The base binding is released last, after this class has cleared its own fields, mirroring
    // the constructor, where super ran first.
    super.unbind();
  }
}
