/*
 * Shows a form where the user types an email to request a password reset, then routes to the
 * success screen or back to login. newIntent packs the navigation context (origin, content id,
 * video URL, quality, DRM flag, package filter) into extras, and onCreate reads it back into
 * fields so it can be passed on unchanged. The send button and the keyboard's send action both
 * call submitEmail, which hands the text to RememberPasswordPresenter; the presenter answers
 * through the RememberPasswordMvpView callbacks. The presenter is attached in onCreate and
 * detached in onDestroy, and back and up both return to login with the stored origin.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityRememberPasswordBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.util.TextInputUtils;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.widget.CustomSnackbar;
import com.a3.sgt.utils.Constants;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

public class RememberPasswordActivity extends BaseActivity<ActivityRememberPasswordBinding> implements RememberPasswordMvpView {

    /**
     * Filled through the user component in injectDependencies and must already be set when
     * onCreate calls attachView.
     */
    @Inject
    RememberPasswordPresenter presenter;

    /**
     * Context received from the caller. It is only carried along: forwarded to the success screen,
     * or, for origin, to login.
     */
    private Constants.LoginNavigationOrigin origin;
    private String contentId;
    private String videoUrl;
    private int quality;
    private boolean withDrm = false;
    private String packageFilter;

    /**
     * The extra keys here must match the ones read in onCreate, and the same keys are read by
     * SuccessActivity. Origin travels as a Serializable.
     */
    public static Intent newIntent(Activity activity, Constants.LoginNavigationOrigin origin,
                                   String contentId, String videoUrl, int quality, boolean withDrm, String packageFilter) {
        Intent i = new Intent(activity, RememberPasswordActivity.class);
        i.putExtra("ARGUMENT_ORIGIN", origin);
        i.putExtra("ARGUMENT_CONTENT_ID", contentId);
        i.putExtra("ARGUMENT_VIDEO_URL", videoUrl);
        i.putExtra("ARGUMENT_WITH_DRM", withDrm);
        i.putExtra("ARGUMENT_QUALITY", quality);
        i.putExtra("ARGUMENT_PACKAGE_FILTER", packageFilter);
        return i;
    }

    @Override
    protected ActivityRememberPasswordBinding createViewBinding() {
        return ActivityRememberPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attached before the listeners are wired, so the focus validator and the submit paths
        // find a view when they call back into the presenter.
        presenter.attachView(this);

        // Missing extras fall back to null for the object values and to false or 0 for the DRM
        // flag and quality.
        this.origin = (Constants.LoginNavigationOrigin) getIntent().getSerializableExtra("ARGUMENT_ORIGIN");
        this.contentId = getIntent().getStringExtra("ARGUMENT_CONTENT_ID");
        this.videoUrl = getIntent().getStringExtra("ARGUMENT_VIDEO_URL");
        this.withDrm = getIntent().getBooleanExtra("ARGUMENT_WITH_DRM", false);
        this.quality = getIntent().getIntExtra("ARGUMENT_QUALITY", 0);
        this.packageFilter = getIntent().getStringExtra("ARGUMENT_PACKAGE_FILTER");

        binding.emailInput.setOnEditorActionListener(this::onEditorAction);
        // Runs presenter::validateEmailField when the field's focus changes, so an invalid address
        // shows its error in emailLayout before the user submits.
        TextInputUtils.attachFocusValidatorSimple(binding.emailInput, binding.emailLayout, presenter::validateEmailField);
        setupButtonListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // After detaching, the presenter's getView() checks make any late network result a no-op
        // instead of touching a destroyed screen.
        presenter.detachView();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.getUserComponentBuilder()
                .create()
                .injectRememberPasswordActivity(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.menu_password);
        }
    }

    @Override
    public boolean isCmpRequired() {
        return false;
    }

    // Private methods

    private void setupButtonListener() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        ViewInstrumentation.trackClick(view);
        submitEmail();
    }

    /**
     * Submits only for IME_ACTION_SEND and returns false so the event is not consumed and the
     * keyboard's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitEmail();
        }
        return false;
    }

    // Public methods

    @Override
    public void onBackPressed() {
        // Treats system back like toolbar up, so both routes reopen login with the stored origin.
        this.onHomeUpPressed();
    }

    public void submitEmail() {
        presenter.submitEmail(binding.emailInput.getText().toString());
        // Moves focus off the email field onto the window's root view before the keyboard is
        // hidden.
        getWindow().getDecorView().requestFocus();
        Utils.hideKeyboard(this);
    }

    /**
     * Back to the login screen with the stored origin, so the interrupted flow resumes after
     * login.
     */
    public void goToNextScreen() {
        navigator.openLogin(this, false, origin);
        // Pairs the login opening with this screen sliding out to the right while the incoming
        // screen has no animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    protected void onHomeUpPressed() {
        super.onHomeUpPressed();
        // The base up handling runs first, then login is opened with the stored origin.
        goToNextScreen();
    }

    // MVP methods

    @Override
    public void showErrorSnackbar() {
        CustomSnackbar.make(binding.emailInput, getString(R.string.request_fail)).show();
    }

    @Override
    public void showEmptyEmailError() {
        TextInputUtils.showErrorRes(binding.emailLayout, R.string.empty_email_error);
    }

    @Override
    public void navigateToSuccess() {
       navigator.openSuccess(this, origin, contentId, videoUrl, quality, withDrm, packageFilter);
       // Finishing removes the form from the back stack, so leaving the success screen does not
       // come back to it.
       finish();
    }
}
