/*
 * Screen where the user types a new password twice and sets a delete-session checkbox. It acts as
 * the view for ChangePasswordPresenter. Taps on save or cancel go to the presenter with the raw
 * field values. The presenter then answers through the ChangePasswordView callbacks at the bottom,
 * which show field errors or a confirmation snackbar, or close the screen. The base class gets the
 * repeat field, its indicators and the presenter through bindPasswordFields.
 */
package com.a3.sgt.ui.changepassword;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import com.a3.sgt.R;
import com.a3.sgt.injector.component.ActivityComponent;
import com.a3.sgt.injector.component.AppComponent;
import com.a3.sgt.ui.base.BasePasswordActivity;
import com.a3.sgt.ui.util.FormUtils;
import com.a3.sgt.ui.usersections.UserSectionCallback;
import com.a3.sgt.ui.widget.PasswordItem;
import com.a3.sgt.ui.widget.SnackbarUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordActivity extends BasePasswordActivity implements ChangePasswordView,
    UserSectionCallback {

  @BindView(R.id.password_edittext) TextInputEditText passwordEdittext;
  @BindView(R.id.password_inputlayout) TextInputLayout passwordInputlayout;
  @BindView(R.id.repassword_edittext) TextInputEditText repasswordEdittext;
  @BindView(R.id.passwordValidationTopLeft) PasswordItem passwordValidationTopLeft;
  @BindView(R.id.passwordValidationBottomLeft) PasswordItem passwordValidationBottomLeft;
  @BindView(R.id.passwordValidationTopRight) PasswordItem passwordValidationTopRight;
  @BindView(R.id.passwordValidationBottomRight) PasswordItem passwordValidationBottomRight;
  @BindView(R.id.passwordLayout) LinearLayout passwordLayout;
  @BindView(R.id.repassword_inputlayout) TextInputLayout repasswordInputlayout;
  /**
   * The field name is used exactly as spelled, because the binding class assigns it by this name.
   */
  @BindView(R.id.delete_session_checkbox) AppCompatCheckBox deleteSessionChecbox;
  @BindView(R.id.cancel_button) TextView cancelButton;
  /**
   * Bound to the save_changes_button id despite its name.
   */
  @BindView(R.id.save_changes_button) TextView registerAccessButton;
  @BindView(R.id.progress_view) LinearLayout progressView;

  @Inject ChangePasswordPresenter presenter;

  /**
   * Kept after it is built; here it is only used to inject this activity.
   */
  private ActivityComponent component;

  @Override
  protected void injectDependencies(AppComponent appComponent) {
    component = appComponent.activityComponentBuilder().build();
    component.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The presenter must already be injected at this point, because attachView and
    // bindPasswordFields below both use it.
    initViews();
    presenter.attachView(this);
    setTitle(R.string.change_password_title);
    // Passes the repeat field, its layout, the four PasswordItem indicators, their container and
    // the presenter to the base class.
    bindPasswordFields(repasswordEdittext, repasswordInputlayout, passwordValidationBottomLeft,
        passwordValidationTopLeft, passwordValidationTopRight, passwordValidationBottomRight,
        passwordLayout, presenter);
    passwordEdittext.setTypeface(ResourcesCompat.getFont(this, R.font.font_ubuntu));
    // Masks the characters typed into the first password field; its font is set explicitly on the
    // line above.
    passwordEdittext.setTransformationMethod(new PasswordTransformationMethod());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so a return from the background also reports the screen view.
    trackScreen("/usuario/cambiar-contrese\u00f1a", "Cambiar contrase\u00f1a");
  }

  @Override
  protected void onBackNavigation() {
    super.onBackNavigation();
    // Delegates to onBackPressed so the toolbar back path also plays the left-to-right exit
    // animation.
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called right after the super call finishes the activity, replacing the default transition
    // with these animations.
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_from_right);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_change_password;
  }

  /**
   * One handler serves both buttons and dispatches on the view id; any other id is ignored.
   */
  @OnClick({R.id.cancel_button, R.id.save_changes_button}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel_button:
        presenter.cancel();
        break;
      case R.id.save_changes_button:
        // No checks are made here: both raw texts and the checkbox state go to the presenter,
        // which decides what happens.
        presenter.changePassword(passwordEdittext.getText().toString(),
            repasswordEdittext.getText().toString(), deleteSessionChecbox.isChecked());
        break;
      default:
        break;
    }
  }

  @Override
  public void closeScreen() {
    finish();
  }

  @Override
  public void showPasswordError() {
    FormUtils.showError(passwordInputlayout, R.string.invalid_register_password);
  }

  @Override
  public void showRepasswordError() {
    // Uses the same message resource as showPasswordError, but shows it on the repeat field's
    // layout.
    FormUtils.showError(repasswordInputlayout, R.string.invalid_register_password);
  }

  @Override
  public void showPasswordChangedMessage() {
    // The snackbar is anchored to the repeat field, and show() must be called on the returned
    // snackbar for it to appear.
    SnackbarUtils.showSnackbar(repasswordEdittext,
        getString(R.string.change_password_done)).show();
  }
}
