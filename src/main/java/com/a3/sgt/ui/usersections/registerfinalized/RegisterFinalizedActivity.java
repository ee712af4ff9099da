/*
 * Shows a screen whose close button opens the home activity and whose first label asks the
 * presenter to open an email app. The presenter is attached in onCreate and detached in onDestroy.
 * It calls back into navigateToEmailClient, which launches the device's email app or shows a toast
 * when no app can handle the request. Page metrics are recorded on every resume.
 */
package com.a3.sgt.ui.usersections.registerfinalized;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityRegisterFinalizedBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.navigation.Navigator;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterFinalizedActivity extends BaseActivity<ActivityRegisterFinalizedBinding>
        implements RegisterFinalizedMvpView {

    private static final String TAG = "RegisterFinalizedActivity";

    @Inject
    RegisterFinalizedPresenter presenter;

    @Inject
    Navigator navigator;

    //region Clicks

    private void setClickListeners() {
        // closeToolbar is nullable in the binding, so the close handler is wired only when the
        // layout includes it.
        if(null != binding.closeToolbar) {
            binding.closeToolbar.closeButton.setOnClickListener(this::onNavigateClicked);
        }
        binding.firstLabel.setOnClickListener(this::onOpenEmailClicked);
    }

    private void onNavigateClicked(View view) {
        ViewInstrumentation.trackClick(view);
        navigator.openHomeActivity(this, true);
    }

    private void onOpenEmailClicked(View view) {
        ViewInstrumentation.trackClick(view);
        presenter.openEmailClient();
    }

    //endregion

    //region BaseActivity override

    @Override
    protected ActivityRegisterFinalizedBinding createViewBinding() {
        return ActivityRegisterFinalizedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();
        // Attaching before wiring clicks means an early tap on the first label already finds a
        // view in the presenter.
        presenter.attachView(this);
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sent on each resume, so coming back to this screen records the page again.
        trackPageMetrics("/registro", "Registro 2");
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent){
        appComponent.getUserComponentBuilder()
                .create()
                .injectRegisterFinalizedActivity(this);
    }

    //endregion

    //region RegisterFinalizedMvpView implementation

    @Override
    public void navigateToEmailClient() {
        // The selector intent targets the default app of the email category rather than a compose
        // screen, and NEW_TASK starts it in its own task. resolveActivity guards against
        // ActivityNotFoundException when no app matches.
        Intent emailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);
        }
        else {
            Timber.i(TAG + "navigateToEmailClient: EmailClient not found");
            Toast.makeText(this, R.string.register_finalized_error_open_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    //endregion
}
