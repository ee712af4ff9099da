/*
 * Decides whether to show the Didomi consent notice or preferences screen and reports the outcome
 * to the view. The entry points work in two steps. First, the device and version disabled flags
 * are fetched off the main thread. Then, once Didomi is ready, the notice is shown on the
 * activity's UI thread; if the flags say the CMP is disabled, the flow finishes with false
 * instead. The listener's hide events record Adobe consent and finish with true, while its show
 * events mark a check that onResume later runs through LaunchHelper. The package-visible fields
 * are not set by the constructor, so they must be assigned before any method that reads them is
 * called.
 */
package com.a3.sgt.ui.cmp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetCMPDisabledDevicesUseCase;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.HidePreferencesEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import io.didomi.sdk.events.ShowPreferencesEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CmpPresenter extends BasePresenter<CmpMvp> {

    Didomi didomi;

    AdobeConsentUtils adobeConsentUtils;

    GetCMPDisabledDevicesUseCase disabledDevicesUseCase;

    CompositeDisposable disposables4;

    AccountUseCase accountUseCase;

    boolean isTablet;

    /**
     * Set whenever preferences are hidden; a hideNotice arriving while it is true only resets it
     * to false instead of finishing the consent flow a second time.
     */
    private boolean consentDialogOpen = false;
    /**
     * Set by either show event and consumed by onResume, so acceptance tracking runs once after
     * the screen comes back to the foreground.
     */
    private boolean pendingConsentCheck;

    public CmpPresenter(DataManager dataManager, CompositeDisposable disposables,
                        DataManagerError dataManagerError) {
        super(dataManager, disposables, dataManagerError);
    }

    /**
     * Didomi CMP event listener
     */
    private EventListener didomiListener = new EventListener() {
        @Override
        public void showNotice(ShowNoticeEvent event) {
            super.showNotice(event);
            pendingConsentCheck = true;
        }

        @Override
        public void showPreferences(ShowPreferencesEvent event) {
            super.showPreferences(event);
            pendingConsentCheck = true;
        }

        @Override
        public void hideNotice(HideNoticeEvent event) {
            super.hideNotice(event);
            if (getView() == null) {
                return;
            }
            try {
                // Finishes only when the notice closes without a preferences close before it;
                // otherwise the preferences close has already called finishConsent.
                if (getView() != null && !consentDialogOpen) {
                    LaunchHelper.setDmpAccepted(adobeConsentUtils.isAdobeConsentAllowed());
                    finishConsent(true);
                } else {
                    consentDialogOpen = false;
                }
            } catch (Exception e) {
                // Failures from the Adobe lookup or from finishConsent are only logged, so the
                // view may not receive a result.
                Timber.e(e);
            }
        }

        @Override
        public void hidePreferences(HidePreferencesEvent event) {
            super.hidePreferences(event);
            // Set before the view check, so a later hideNotice is suppressed even when no view is
            // attached now.
            consentDialogOpen = true;
            if (getView() == null) {
                return;
            }
            try {
                if (getView() != null) {
                    LaunchHelper.setDmpAccepted(adobeConsentUtils.isAdobeConsentAllowed());
                    finishConsent(true);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Remove Didomi listener on detach view
     */
    @Override
    public void detachView() {
        // Clearing the disposables cancels pending flag fetches and user data syncs so their
        // callbacks cannot reach a detached view.
        didomi.removeEventListener(didomiListener);
        didomiListener = null;
        disposables4.clear();
        super.detachView();
    }


    /**
     * Once the screen has resumed, runs the pending consent acceptance check
     */
    public void onResume(Context context) {
        // The flag is cleared after the check is started, so repeated resumes without a new show
        // event do nothing.
        if (pendingConsentCheck) {
            checkAcceptanceOnDidomi(context);
            pendingConsentCheck = false;
        }
    }

    /**
     * Checks if CMP is disabled and forwards action
     *
     * @param activity from where the checkAndShowConsent is called
     */
    public void checkAndShowConsent(FragmentActivity activity, boolean onboarding) {
        fetchDisabledFlags(disabled -> onDisabledFlagResult(activity, onboarding, disabled));
    }

    /**
     * Shows the consents notice only if the user status is partial
     *
     * @param activity from where the showConsentNotice is called
     */
    public void showConsentNotice(FragmentActivity activity) {
        if (getView() == null) {
            return;
        }
        // If Didomi reports an error, the flow finishes with false without showing the notice.
        whenDidomiReady(
                () -> checkUserStatusAndShow(activity),
                this::finishWithoutConsent
        );
    }

    /**
     * Checks if CMP enabled and forwards action
     *
     * @param activity from where the checkCmpAndShow is called
     */
    public void checkCmpAndShow(FragmentActivity activity) {
        fetchDisabledFlags(disabled -> onCmpEnabledResult(activity, disabled));
    }

    /**
     * Shows preferences screen
     *
     * @param activity from where the preferences has been called
     */
    public void showPreferences(FragmentActivity activity) {
        // The listener is registered before waiting so closing preferences reaches finishConsent;
        // no error callback is passed, so a Didomi failure reports nothing to the view.
        registerListener();
        whenDidomiReady(
                () -> showPreferencesOnUiThread(activity), null
        );
    }

    private void fetchDisabledFlags(Consumer<Boolean> onResult) {
        // zip pairs one value from each flag source and emits their OR; work runs on the io
        // scheduler and the result is delivered on the main thread, so onResult may touch the
        // view.
        disposables4.add(
                Observable.zip(
                        disabledDevicesUseCase.isCmpVersionDisabled(getDisableFlagKey()),
                        disabledDevicesUseCase.isCmpDeviceDisabled(),
                        CmpPresenter::orFlags
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                onResult,
                                this::onFlagsError
                        )
        );
    }

    private String getDisableFlagKey() {
        // The remote flag key depends on the form factor, for example isTablet true reads
        // "cmpDisable.androidTablet".
        return isTablet ? "cmpDisable.androidTablet" : "cmpDisable.androidPhone";
    }

    private static Boolean orFlags(Boolean versionFlag, Boolean deviceFlag) {
        // Either flag disables the CMP, for example version false and device true gives true.
        return versionFlag || deviceFlag;
    }

    private void onFlagsError(Throwable throwable) {
        // A failed flag lookup is treated like a disabled CMP and finishes with false.
        applyConsentResult(false);
    }

    private void onCmpEnabledResult(FragmentActivity activity, Boolean disabled) {
        if (getView() == null) {
            return;
        }

        // A disabled CMP skips Didomi entirely and finishes with false; otherwise the notice is
        // forced once Didomi is ready.
        if (disabled) {
            applyConsentResult(false);
        } else {
            showNoticeOnReady(activity);
        }
    }

    private void onDisabledFlagResult(FragmentActivity activity, boolean onboarding, Boolean disabled) {
        if (getView() == null) {
            return;
        }

        if (disabled) {
            applyConsentResult(false);
        } else {
            showConsentDialog(activity, onboarding);
        }
    }

    private void showNoticeOrConsent(boolean onboarding, FragmentActivity activity) {
        try {
            // During onboarding the notice is forced regardless of the user's status; otherwise it
            // is shown only when the status is partial.
            if (onboarding) {
                didomi.forceShowNotice(activity);
            } else {
                showConsentNotice(activity);
            }
        } catch (Exception e) {
            Timber.tag("CMPPresenter").d(e);
        }
    }

    private void showConsentDialog(FragmentActivity activity, boolean onboarding) {
        registerListener();
        whenDidomiReady(
                () -> showConsentOnUiThread(activity, onboarding),
                null
        );
    }

    private void showNoticeOnReady(FragmentActivity activity) {
        registerListener();
        whenDidomiReady(
                () -> showNoticeOnUiThread(activity),
                null
        );
    }

    private void showNoticeOnUiThread(FragmentActivity activity) {
        // The ready callback posts the show call to the activity's UI thread; failures there are
        // logged only.
        activity.runOnUiThread(() -> forceShowNoticeSafe(activity));
    }

    private void forceShowNoticeSafe(FragmentActivity activity) {
        try {
            didomi.forceShowNotice(activity);
        } catch (Exception e) {
            Timber.tag("CMPPresenter").d(e);
        }
    }

    private void showPreferencesOnUiThread(FragmentActivity activity) {
        activity.runOnUiThread(() -> showPreferencesSafe(activity));
    }

    private void showPreferencesSafe(FragmentActivity activity) {
        try {
            // Only DidomiNotReadyException is caught here; other exceptions propagate out of the
            // UI thread runnable.
            didomi.showPreferences(activity);
        } catch (DidomiNotReadyException e) {
            Timber.tag("CMPPresenter").d(e);
        }
    }

    private void checkUserStatusAndShow(FragmentActivity activity) {
        try {
            // A partial status shows the notice and leaves the result to the listener; any other
            // status finishes at once with false.
            if (didomi.isUserStatusPartial()) {
                didomi.forceShowNotice(activity);
            } else {
                applyConsentResult(false);
            }
        } catch (Exception e) {
            Timber.tag("CMPPresenter").d(e);
            // An exception while checking the status still finishes the flow, so the view is not
            // left waiting.
            applyConsentResult(false);
        }
    }

    private void showConsentOnUiThread(FragmentActivity activity, boolean onboarding) {
        activity.runOnUiThread(
                () -> showNoticeOrConsent(onboarding, activity)
        );
    }

    private void whenDidomiReady(Runnable onReady, Runnable onError) {
        try {
            // Both callbacks are registered; if registration itself throws, onError runs
            // synchronously here instead.
            didomi.onReady(() -> onDidomiReady(onReady));
            didomi.onError(() -> onDidomiError(onError));
        } catch (Exception e) {
            Timber.tag("CMPPresenter").d(e);
            if (onError != null) {
                Timber.tag("CMPPresenter").d("Didomi is error");
                onError.run();
            }
        }
    }

    private static void onDidomiReady(Runnable onReady) {
        Timber.tag("CMPPresenter").d("Didomi is ready");
        onReady.run();
    }

    private static void onDidomiError(Runnable onError) {
        // A null onError means the caller ignores Didomi failures, so the callback is silently
        // skipped.
        if (onError != null) {
            Timber.tag("CMPPresenter").d("Didomi is error");
            onError.run();
        }
    }

    private void finishWithoutConsent() {
        applyConsentResult(false);
    }

    /**
     * Paths that skip or fail the notice pass false; only the listener's hide events pass true.
     */
    private void applyConsentResult(boolean withAdobeOperation) {
        finishConsent(withAdobeOperation);
    }

    private void registerListener() {
        didomi.addEventListener(didomiListener);
    }

    private void checkAcceptanceOnDidomi(Context context) {
        whenDidomiReady(
                () -> runAcceptanceCheck(context),
                () -> fallbackAcceptance(context)
        );
    }

    private void runAcceptanceCheck(Context context) {
        runAcceptance(context, this::isAdobeConsentGranted);
    }

    private void fallbackAcceptance(Context context) {
        runAcceptance(context, CmpPresenter::noAcceptance);
    }

    /**
     * LaunchHelper receives the fixed action name together with the acceptance callback, which
     * reports whether Adobe consent is allowed or always false, and a logging callback.
     */
    private void runAcceptance(Context context, LaunchHelper.DMPAcceptanceCallback callback) {
        LaunchHelper.trackDmpAcceptance(
                context,
                "AceptacionConsentimientos",
                callback,
                CmpPresenter::logConsentUpdated
        );
    }

    private boolean isAdobeConsentGranted() {
        return adobeConsentUtils.isAdobeConsentAllowed();
    }

    /**
     * Used when Didomi reports an error, so tracking records no acceptance rather than skipping
     * the event.
     */
    private static boolean noAcceptance() {
        return false;
    }

    private static void logConsentUpdated() {
        Timber.d("consent updated configuration screen");
    }

    private void finishConsent(boolean withAdobeOperation) {
        // The ECID load is started before the view is notified; the view receives the result only
        // if attached, but the user consent sync always runs.
        LaunchHelper.loadEcid();
        if (getView() != null) {
            getView().onConsentResult(withAdobeOperation);
        }
        syncUserConsent();
    }

    private void syncUserConsent() {
        disposables4.add(
                accountUseCase.getUserData()
                        .concatMapCompletable(dataManager::updateLocalUserDataWithThirdParty)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                () -> { },
                                throwable -> Timber.e(throwable)
                        )
        );
    }
}
