/*
 * Entry activity for deeplinks. It runs a version check and a login check through
 * DeeplinkPresenter, then waits for consent-management (CMP) events before it hands the deeplink
 * to the Navigator and finishes. onCreate injects dependencies, attaches both presenters, builds
 * the CmpManager view model and starts the version check. The presenter later calls processIntent,
 * which records the launch source and subscribes to CMP events. The cmpStep field records which
 * consent dialog has been shown, and onConsentResult re-runs the CMP condition check after a
 * dialog, so that a later event can open the deeplink.
 */
package com.a3.sgt.ui.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.injector.component.DaggerHomeComponent;
import com.a3.sgt.ui.cmp.CmpMvp;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpStep;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.VersionControlViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.adobe.marketing.mobile.MobileCore;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManager;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl;
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpDeviceKey;
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum;

import timber.log.Timber;

public class DeeplinkActivity extends FragmentActivity
        implements DeeplinkMvp, CmpMvp {

    private static final String TAG = "DeeplinkActivity";
    /**
     * Tags the version screen launch, so onActivityResult can tell its result from others.
     */
    private static final int VERSION_CONTROL_REQUEST_CODE = 7001;

    /**
     * These fields are package-visible so DeeplinkActivity_MembersInjector can write them; they
     * are null until injectDependencies runs in onCreate.
     */
    DeeplinkPresenter presenter;
    CmpPresenter cmpPresenter;
    Navigator navigator;
    SurveyLauncherChecker surveyLauncherChecker;
    boolean isTablet;
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by initCmpViewModel; observeCmpEvents and updateCmpDeviceKey dereference it, so that
     * must run first.
     */
    CmpManager cmpManager;
    /**
     * Starts at INITIAL and is only advanced by handleBlockedCmp and handleContinueCmp; nothing
     * sets it back.
     */
    private CmpStep cmpStep = CmpStep.INITIAL;

    private void checkVersion() {
        presenter.checkVersion();
    }

    @Override
    public void onDialogCreated() {
        //Not necessary
    }

    @Override
    public void onDialogDismissed() {
        //Not necessary
    }

    /**
     * Create intent with URL data and ACCESS_POINT extra.
     */
    public static Intent createIntentWithAccessPoint(Context context, String deeplink, String accessPoint) {
        Intent intent = createIntent(context, deeplink);
        // openDeeplinkAndFinish reads this extra back, and falls back to "inapp" when it is
        // absent.
        intent.putExtra("ACCESS_POINT", accessPoint);
        return intent;
    }

    /**
     * Create intent with URL data.
     */
    public static Intent createIntent(Context context, String deeplink) {
        Intent intent = new Intent(context, DeeplinkActivity.class);
        intent.setData(Uri.parse(deeplink));
        return intent;
    }

    /**
     * The access point is stored even when the intent has no data; the service starts only for a
     * non-null URL, and the activity finishes in both cases.
     */
    private void openDeeplinkAndFinish() {
        final String url = getIntent().getData() == null ? null : getIntent().getData().toString();
        String accessPoint = getIntent().getStringExtra("ACCESS_POINT");
        if (accessPoint == null) {
            accessPoint = "inapp";
        }
        surveyLauncherChecker.setAccessPoint(accessPoint);
        if (url != null) {
            navigator.startDeeplinkService(this, url);
        }
        finish();
    }

    private void initCmpViewModel() {
        // The view model is scoped to this activity, and registering it as a lifecycle observer
        // ties it to the activity's lifecycle.
        cmpManager = new ViewModelProvider(this, viewModelFactory).get(CmpManagerImpl.class);
        getLifecycle().addObserver(cmpManager);
    }

    private void observeCmpEvents() {
        // Events are observed with the activity as owner; the condition check then runs, so this
        // subscription exists before it.
        cmpManager.getCmpEvents().observe(this, this::onCmpEvent);
        updateCmpDeviceKey();
    }

    private void injectDependencies() {
        DaggerHomeComponent.builder()
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .build()
                .inject(this);
    }

    private void onCmpEvent(CmpEventEnum cmpEvent) {
        // Only the four check results are handled; any other event value is ignored.
        switch (cmpEvent) {
            case BLOCKED_FIRST_CHECK:
            case BLOCKED_SECOND_CHECK:
                handleBlockedCmp();
                break;
            case CONTINUE_FIRST_CHECK:
            case CONTINUE_SECOND_CHECK:
                handleContinueCmp();
                break;
            default:
                break;
        }
    }

    private void openDeeplink() {
        // Passes the raw Uri to the CMP screen; unlike openDeeplinkAndFinish, it records no access
        // point.
        navigator.openCmpWithUri(this, getIntent().getData(), false);
        finish();
    }

    private void handleBlockedCmp() {
        // Example: BLOCKED_FIRST_CHECK while INITIAL sets BLOCKED and shows the CMP; the next
        // event, blocked or continue, then opens the deeplink by the matching path.
        switch (cmpStep) {
            case BLOCKED:
            case OPTIONAL:
                openDeeplink();
                break;
            case INITIAL:
                cmpStep = CmpStep.BLOCKED;
                cmpPresenter.checkCmpAndShow(this);
                break;
            default:
                //Not necessary
                break;
        }
    }

    private void handleContinueCmp() {
        switch (cmpStep) {
            case BLOCKED:
            case OPTIONAL:
                openDeeplinkAndFinish();
                break;
            case INITIAL:
                cmpStep = CmpStep.OPTIONAL;
                cmpPresenter.checkAndShowConsent(this,false);
                break;
            default:
                //Not necessary
                break;
        }
    }

    private void trackLaunchSource(Intent launchIntent) {
        // An "ARGUMENT_URL" extra counts the launch as a notification; any other intent counts it
        // as a deeplink.
        if (launchIntent.hasExtra("ARGUMENT_URL")) {
            FunnelLaunch.setAccessSource(null, FunnelConstants.AccessSourceValue.NOTIFICATION);
        } else {
            FunnelLaunch.setAccessSource(null, FunnelConstants.AccessSourceValue.DEEPLINK);
        }
    }

    protected void updateCmpDeviceKey() {
        // The device key decides which set of CMP URLs is checked.
        cmpManager.checkCmpConditions(isTablet ? CmpDeviceKey.CMP_DEVICE_TABLET_URLS : CmpDeviceKey.CMP_DEVICE_MOBILE_URLS);
    }

    @Override
    public void checkUserLogged() {
        presenter.checkUserLogged();
    }

    @Override
    public void navigateToVersionUpdate(VersionControlViewModel versionControlViewModel) {
        // The result returns to onActivityResult under VERSION_CONTROL_REQUEST_CODE.
        navigator.openVersion(this, versionControlViewModel, VERSION_CONTROL_REQUEST_CODE);
    }

    @Override
    public void processIntent() {
        Intent intent = getIntent();
        // Without an intent, the activity closes and never subscribes to CMP events.
        if (intent != null) {
            trackLaunchSource(intent);
            observeCmpEvents();
        } else {
            finish();
        }
    }

    @Override
    public void onConsentResult(boolean continueTo) {
        if (continueTo) {
            cmpPresenter.onResume(getApplicationContext());
        }
        // The check runs again whether consent went on or not, so a new CMP event can move cmpStep
        // forward.
        updateCmpDeviceKey();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VERSION_CONTROL_REQUEST_CODE) {
            // Result code 11 lets the user go on with the current version
            if (resultCode == 11) {
                checkUserLogged();
            } else {
                // Any other result code, including a cancel, closes this activity together with
                // its task.
                finishAndRemoveTask();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d(TAG + " onCreate: ");
        // Injection must come before attachView, and cmpManager must exist before the version
        // check can lead to processIntent.
        injectDependencies();
        presenter.attachView(this);
        cmpPresenter.attachView(this);
        initCmpViewModel();
        checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        cmpPresenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the lifecycleStart call in onResume.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application is set before lifecycleStart, because each resume restarts MobileCore
        // lifecycle tracking.
        MobileCore.setApplication(this.getApplication());
        MobileCore.lifecycleStart(null);
        cmpPresenter.onResume(getApplicationContext());
    }


}
