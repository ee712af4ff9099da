/*
 * Confirmation screen for account deletion that only closes itself. Tapping the message calls the
 * presenter, which asks the view to finish through closeScreen. The deletion funnel step and page
 * metrics are recorded on every resume. Back and home-up play the top-to-bottom exit animation;
 * unlike the check screen, they do not log the user out.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityConfirmationDeleteAccountBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.UserComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.usersections.UserSectionDisplayer;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class ConfirmDeleteAccountActivity extends BaseActivity<ActivityConfirmationDeleteAccountBinding>
        implements ConfirmDeleteAccountMvp, UserSectionDisplayer {

    /**
     * Set by the members injector in this package before onCreate attaches it.
     */
    ConfirmDeleteAccountPresenter presenter;
    private UserComponent userComponent;

    /**
     * Carries no extras or data, because the screen needs no input.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, ConfirmDeleteAccountActivity.class);
    }

    private void bindClickListeners() {
        binding.message.setOnClickListener(this::onConfirmButtonClick);
    }

    /**
     * The click is tracked before the presenter closes the screen.
     */
    private void onConfirmButtonClick(View view) {
        ViewInstrumentation.trackClick(view);
        presenter.confirmDeleteAccount();
    }

    @Override
    public UserComponent getUserComponent() {
        return this.userComponent;
    }

    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    protected ActivityConfirmationDeleteAccountBinding createViewBinding() {
        return ActivityConfirmationDeleteAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onHomeUpPressed() {
        // Delegates to onBackPressed so both exits share one animation.
        super.onHomeUpPressed();
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow the super call, which finishes the activity, so the override applies to this
        // exit.
        this.overridePendingTransition(com.a3.sgt.R.anim.top_to_bottom, com.a3.sgt.R.anim.no_change);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        presenter.attachView(this);
        setTitle(R.string.delete_account_confirmation_title);

        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, so the funnel step repeats if the user returns to this screen.
        LaunchHelper.trackFunnel("cuentasUsuario", FunnelLaunch.deleteAccountConfirmed());
        trackPageMetrics("/usuario/confirmar-eliminar-cuenta", "Confirmar eliminar cuenta");
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        this.userComponent = applicationComponent.getUserComponentBuilder()
                .create();
        // A new user component per instance injects the presenter field.
        this.userComponent.injectConfirmDeleteAccountActivity(this);
    }
}
