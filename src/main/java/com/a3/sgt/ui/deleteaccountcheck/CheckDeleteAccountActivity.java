/*
 * Shows the result of an account-deletion check opened from a deep link, then sends the user home.
 * onCreate attaches the presenter, reads the link's code query parameter and passes it to the
 * presenter, which calls back showSuccessView or showApiError. A click on the message view, a back
 * press and home-up all reach performLogout. performLogout records a funnel step and calls
 * presenter.logout, which comes back to logout here, where the navigator opens the home activity.
 * Dismissing the error dialog or retrying closes the activity.
 */
package com.a3.sgt.ui.deleteaccountcheck;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.MessageDialog;
import com.a3.sgt.databinding.ActivityConfirmationDeleteAccountDoneBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.usersections.UserSectionDisplayer;
import com.a3.sgt.ui.util.ApiErrorUtils;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import timber.log.Timber;

public class CheckDeleteAccountActivity extends BaseActivity<ActivityConfirmationDeleteAccountDoneBinding>
        implements CheckDeleteAccountMvp, UserSectionDisplayer {
    /**
     * Package-private so the generated members injector in this package can assign it; it stays
     * null until injectDependencies has run.
     */
    CheckDeleteAccountPresenter presenter;
    private UserComponent userComponent;

    /**
     * Builds the launch intent with CLEAR_TOP and NEW_TASK combined, and stores the deep link as
     * intent data so onCreate can read its code query parameter.
     */
    public static Intent newIntent(Context context, String deepLink) {
        Intent intent = new Intent(context, CheckDeleteAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(deepLink));
        return intent;
    }

    private void bindClickListeners() {
        binding.message.setOnClickListener(this::onLogoutButtonClick);
    }

    private void onLogoutButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        performLogout();
    }

    @Override
    public UserComponent getUserComponent() {
        return this.userComponent;
    }

    @Override
    protected ActivityConfirmationDeleteAccountDoneBinding createViewBinding() {
        return ActivityConfirmationDeleteAccountDoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRetry() {
        super.onRetry();
        finish();
    }

    @Override
    public void showSuccessView() {
        binding.content.setVisibility(View.VISIBLE);
    }

    /**
     * Funnel tracking and logging happen before the presenter is asked to log out, so every route
     * into logout records the same step.
     */
    public void performLogout() {
        LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.deleteAccountStep3());
        Timber.i("delete account logout");
        presenter.logout();
    }

    @Override
    protected void onHomeUpPressed() {
        super.onHomeUpPressed();
        this.onBackPressed();
    }

    @Override
    public void onDialogDismissed2() {
        super.onDialogDismissed2();
        this.finish();
    }

    @Override
    public void showApiError(DataManagerError.APIErrorType errorType) {
        ApiErrorUtils util = new ApiErrorUtils();
        MessageDialog messageDialog = util.createErrorDialog(this, errorType);

        FatalErrorDialogFragment dialogFragment = FatalErrorDialogFragment
                .newInstanceWithSubtitle(messageDialog.getTitle(), messageDialog.getSubtitle());

        // commitAllowingStateLoss lets the dialog be added even when the error callback arrives
        // after the activity state was saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().add(dialogFragment, "TAG_CHECK_DELETE_ACCOUNT_ERROR")
                .commitAllowingStateLoss();
    }

    @Override
    public void logout() {
        navigator.openHomeActivity(this, true);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the same logout path as the message click runs, then
        // the top_to_bottom exit animation is applied.
        super.onBackPressed();
        performLogout();
        this.overridePendingTransition(com.a3.sgt.R.anim.top_to_bottom, com.a3.sgt.R.anim.no_change);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // The view is attached before the check starts, so the showLoadingOverlay call reaches this
        // activity.
        presenter.attachView(this);

        setTitle(R.string.delete_account_confirmation_title);

        // The check only starts when the intent carries data with a code parameter; for example
        // ?code=abc123 sends abc123 to the presenter, while a link without it makes no request.
        if(getIntent() != null
                && getIntent().getData() != null
                && getIntent().getData().getQueryParameter("code") != null) {
            presenter.confirmDeleteAccount(getIntent().getData().getQueryParameter("code"));
        }
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackPageMetrics("/usuario/comprobar-cuenta-eliminada", "Comprobar cuenta eliminada");
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // A new user component is created for this activity, kept for getUserComponent, and used
        // to inject the presenter field.
        this.userComponent = applicationComponent.getUserComponentBuilder()
                .create();
        this.userComponent.injectCheckDeleteAccountActivity(this);
    }
}
