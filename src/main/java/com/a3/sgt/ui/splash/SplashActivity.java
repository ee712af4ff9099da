/*
 * Runs app startup behind a splash animation, then hands off to the consent flow and finally to
 * home. onStart posts the animation after one second; its end shows the progress indicator and
 * asks SplashPresenter to check the version. The presenter then calls back into showUpdateDialog,
 * loadAppConfig, showPlayServicesDialog and finally onSplashFinished. From there applyCmpUrls
 * begins the consent stage, where onCmpEvent and the cmpStep field choose between a second consent
 * check, consent settings, or profile selection followed by navigateToHome. Both presenters are
 * attached in onCreate and detached in onDestroy.
 */
package com.a3.sgt.ui.splash;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivitySplashBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerHomeComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.cmp.CmpMvp;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpStep;
import com.a3.sgt.ui.model.VersionControlViewModel;
import com.a3.sgt.ui.util.ProfilesBackgroundManager;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum;

import kotlin.Unit;

import timber.log.Timber;

/**
 * @see SplashMvpView
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements SplashMvpView, CmpMvp {

    /** Tag to track this class */
    private static final String TAG = "SplashActivity";

    /** {@link Dialog} used to show the error message */
    private Dialog dialog = null;

    /** Main looper handler that runs the delayed animation start */
    private final Handler animationHandler = new Handler(Looper.getMainLooper());

    /** Delayed animation start, removed again in onStop */
    private final Runnable startAnimationRunnable = this::startLottieAnimation;

    /**
     * Consent stage state. The first consent event of either kind moves it off INITIAL and starts
     * a second check, and later events act on the stored stage instead of checking again. A new
     * activity instance starts again at INITIAL.
     */
    private CmpStep cmpStep = CmpStep.INITIAL;
    /**
     * {@link SplashPresenter} connected to this activity
     */
    SplashPresenter splashPresenter;
    /**
     * {@link CmpPresenter} connected to this activity
     */
    CmpPresenter cmpPresenter;
    /**
     * Used only by initProfiles; it is not created in this class, so it must be set before the
     * consent flow reaches profile selection.
     */
    ProfilesBackgroundManager profilesBackgroundManager;

    public SplashActivity() {
        super();
    }

    /**
     * The intent carries no extras, so navigateToHome takes the deeplink branch unless the caller
     * adds ARGUMENT_FORCE_START.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, SplashActivity.class);
    }

    private String getDeviceType() {
        String deviceType = "androidPhone";
        if (isTabletLayout()) {
            deviceType = "androidTablet";
        }
        return deviceType;
    }

    private void proceed() {
        applyCmpUrls();
    }

    private void checkAppVersion() {
        splashPresenter.checkVersion();
    }

    @Override
    protected ActivitySplashBinding createViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    private void initProfiles() {
        profilesBackgroundManager.checkMultipleProfileForActivity(this, this::onProfilesReady);
    }

    /**
     * Callback handed to the profiles manager as a Unit-returning function; it moves on to home
     * and returns null as the Unit result.
     */
    private Unit onProfilesReady() {
        navigateToHome();
        return null;
    }

    private void openCmpSettings() {
        navigator.openCmp(this, true);
    }

    /**
     * With ARGUMENT_FORCE_START set to true in the launch extras, home opens directly and the
     * splash finishes. A missing intent, missing extras or a false flag instead sends the root
     * path "/" to the deeplink service and leaves this activity open.
     */
    private void navigateToHome() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("ARGUMENT_FORCE_START")) {
            navigator.openHomeActivity(this, true);
            finish();
        } else {
            navigator.startDeeplinkService(this, "/");
        }
    }

    /**
     * Example: BLOCKED_FIRST_CHECK at INITIAL moves to BLOCKED and runs the blocking consent
     * check. A later blocked event, at BLOCKED or OPTIONAL, opens consent settings instead of
     * checking again.
     */
    private void handleBlockedCmp() {
        switch (cmpStep) {
            case INITIAL:
                cmpStep = CmpStep.BLOCKED;
                cmpPresenter.checkCmpAndShow(this);
                break;
            case BLOCKED:
            case OPTIONAL:
                openCmpSettings();
                break;
            default:
                //do nothing
                break;
        }
    }

    /**
     * Example: CONTINUE_FIRST_CHECK at INITIAL moves to OPTIONAL and runs checkAndShowConsent. A
     * later continue event, even one that follows an earlier blocked event, goes on to profile
     * selection.
     */
    private void handleOptionalCmp() {
        switch (cmpStep) {
            case INITIAL:
                cmpStep = CmpStep.OPTIONAL;
                cmpPresenter.checkAndShowConsent(this, false);
                break;
            case BLOCKED:
            case OPTIONAL:
                initProfiles();
                break;
            default:
                //do nothing
                break;
        }
    }

    /**
     * First and second check events are handled alike; cmpStep, not the event, decides which
     * action runs.
     */
    @Override
    protected void onCmpEvent(final CmpEventEnum cmpEvent) {
        switch (cmpEvent) {
            case BLOCKED_FIRST_CHECK:
            case BLOCKED_SECOND_CHECK:
                handleBlockedCmp();
                break;
            case CONTINUE_FIRST_CHECK:
            case CONTINUE_SECOND_CHECK:
                handleOptionalCmp();
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    protected void injectDependencies(final ApplicationComponent appComponent) {
        DaggerHomeComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void showPlayServicesDialog() {
        Timber.d("initGCMRegistrationService() called");
        // When Utils returns no dialog, startup continues with the token check and any earlier
        // dialog is dismissed. Otherwise the new dialog replaces the stored one only if none is
        // showing, so repeated calls never stack dialogs.
        Dialog newDialog = Utils.getGooglePlayServicesErrorDialog(this);
        if (newDialog == null) {
            splashPresenter.checkTokenValid();
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (dialog == null || !dialog.isShowing()) {
            dialog = newDialog;
            dialog.show();
        }
    }

    @Override
    public void loadAppConfig() {
        // Reached after a passing version check, or after the update screen returns result 11.
        this.splashPresenter.registerDevice(getDeviceType());
    }

    @Override
    public void showPremiumUserError() {
        Toast.makeText(this, getString(R.string.err_not_premium), Toast.LENGTH_LONG).show();
        navigator.openMyAtresplayerNewTask(this);
    }

    @Override
    public void showNotPremiumError() {
        Toast.makeText(this, getString(R.string.err_not_logged), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isAlertBarEnabled() {
        return false;
    }

    @Override
    public boolean isCmpRequired() {
        return false;
    }

    @Override
    public void showUpdateDialog(final VersionControlViewModel versionControl) {
        navigator.openVersion(this, versionControl, 7001);
    }

    @Override
    public void onConsentResult(final boolean result) {
        Timber.d("consent updated reviewed by user");
        if (result) {
            cmpPresenter.onResume(getApplicationContext());
        }
        applyCmpUrls();
    }

    /**
     * Called when the splash loading work has finished
     */
    @Override
    public void onSplashFinished() {
        proceed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // From the update screen, result 11 resumes startup with loadAppConfig. Any other result,
        // including a plain back press, closes the task.
        if (requestCode == 7001) {
            if (resultCode == 11) {
                loadAppConfig();
            } else {
                finishAndRemoveTask();
            }
        } else if (requestCode == 2000) {
            navigateToHome();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Presenters are attached here, before onStart posts the animation whose end starts
        // presenter calls that report back through the view.
        splashPresenter.attachView(this);
        //Init CMP
        cmpPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        splashPresenter.detachView();
        cmpPresenter.detachView();
        // Clears the launch metadata that SplashPresenter fills with the advertising id.
        LaunchHelper.resetMetadata();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume() called");
        // Called on every resume, including returns from consent settings, with the application
        // context.
        cmpPresenter.onResume(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Posted with a 1000 ms delay and removed in onStop, so a stopped activity never starts
        // the animation; each new start posts it again.
        animationHandler.postDelayed(startAnimationRunnable, 1000);
    }

    @Override
    protected void onStop() {
        animationHandler.removeCallbacks(startAnimationRunnable);
        super.onStop();
    }

    /**
     * Clearing the listeners first keeps a replayed animation from carrying extra listeners that
     * would call checkAppVersion more than once per end.
     */
    private void startLottieAnimation() {
        binding.animationView.removeAllAnimatorListeners();
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Timber.tag(TAG).i("Lottie animation: cancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Timber.tag(TAG).i("Lottie animation: end");
                binding.progressIndicator.setVisibility(View.VISIBLE);
                checkAppVersion();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Timber.tag(TAG).i("Lottie animation: repeat");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Timber.tag(TAG).i("Lottie animation: start");
                binding.progressIndicator.setVisibility(View.GONE);
            }
        });
        binding.animationView.playAnimation();
    }
}
