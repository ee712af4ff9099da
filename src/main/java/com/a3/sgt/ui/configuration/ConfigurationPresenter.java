/*
 * Presenter for the configuration screen that loads the user's profile, the app configuration,
 * both Wi-Fi-only preferences, marketing consent and purchases, and sends changes back through
 * DataManager. Each request subscribes on the io scheduler, delivers its callbacks on the Android
 * main thread, and is added to the shared disposables from BasePresenter. Most flows show the
 * loading overlay when they start and hide it in both their success and error callbacks. The
 * marketing data last loaded or saved is kept as a baseline, and edits are compared against it to
 * drive the view's privacy-changed flag.
 */
package com.a3.sgt.ui.configuration;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.data.model.MarketingVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.velrilix.atresplayercore.data.error.HttpApiException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class ConfigurationPresenter extends BasePresenter<ConfigurationMvp> {

    private final WifiUtils wifiUtils;

    /**
     * Baseline marketing data, set from the loaded profile and after each successful save. It is
     * null until the first load, which makes hasPrivacyChanged report false.
     */
    private MarketingVO currentMarketing;

    /**
     * Package-visible and not set by the constructor; the generated factory fills it after
     * construction, and saveNotificationPreference dereferences it.
     */
    NotificationManager notificationManager;

    public ConfigurationPresenter(DataManager dataManager,
                                  CompositeDisposable compositeDisposable,
                                  DataManagerError error,
                                  WifiUtils wifiUtils) {
        super(dataManager, compositeDisposable, error);
        this.wifiUtils = wifiUtils;
    }

    /**
     * Returns false while no baseline exists; otherwise it compares with MarketingVO.equals, so a
     * value-equal copy counts as unchanged.
     */
    private boolean hasPrivacyChanged(MarketingVO newMarketing) {
        return (currentMarketing != null && !currentMarketing.equals(newMarketing));
    }

    private void showLoadingView() {
        if (getView() != null) {
            getView().showLoadingOverlay();
        }
    }

    /**
     * Requires an attached view, since getView() is used here without a null check; it passes the
     * comparison result straight to setPrivacyChanged.
     */
    public void updatePrivacyState(MarketingVO marketingVO) {
        if (hasPrivacyChanged(marketingVO)) {
            getView().setPrivacyChanged(true);
        } else {
            getView().setPrivacyChanged(false);
        }
    }

    /**
     * Shows no overlay itself, yet both of its callbacks hide it.
     */
    public void deleteAccount() {
        // subscribeOn affects the source wherever it sits in the chain, so the request runs on io
        // while the callbacks run on the main thread; every chain in this class uses the same
        // pattern.
        disposables.add(dataManager.deleteAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeleteAccountSuccess,
                        this::onDeleteAccountError));
    }

    /**
     * Runs a check before deletion. Completion loads purchases, while errors pass first through
     * onDeleteAccountCheckError, which either restarts the configuration load or forwards the
     * error to onDeleteAccountCheckFailed.
     */
    public void checkDeleteAccount() {
        showLoadingView();
        disposables.add(dataManager.checkDeleteAccountNoSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::onDeleteAccountCheckError)
                .subscribe(this::onDeleteAccountCheckPassed,
                        this::onDeleteAccountCheckFailed));
    }

    public void loadConfiguration() {
        if (getView() != null) {
            getView().showLoadingOverlay();
            // isUserLogged emits a flag. loadUserAndConfiguration turns that flag into a combined
            // profile-and-configuration load, or into a login-required error that
            // onUserAndConfigurationError handles.
            disposables.add(dataManager.isUserLogged()
                    .flatMap(this::loadUserAndConfiguration)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onUserAndConfigurationLoaded,
                            this::onUserAndConfigurationError));
        }
    }

    public void logout() {
        if (getView() != null) {
            getView().showLogoutScreen();
        }
    }

    public void setNotificationConfiguration(boolean enabled) {
        if (getView() != null) {
            showLoadingView();
            // concatWith subscribes the local save only after the remote call completes, so the
            // notification manager changes only when the server accepted the setting; a failure in
            // either step goes to onNotificationSettingError.
            disposables.add(dataManager.setNotificationConfiguration(enabled)
                    .concatWith(Completable.fromAction(() -> saveNotificationPreference(enabled)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::finishLoading,
                            this::onNotificationSettingError));
        }
    }

    public void setOnlyWifiDownload(boolean enabled) {
        if (getView() != null) {
            getView().showLoadingOverlay();
            disposables.add(dataManager.setOnlyWifiDownloadConfiguration(enabled)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onOnlyWifiDownloadSet,
                            this::onOnlyWifiDownloadSetError));
        }
    }

    public void setOnlyWifiPlaying(boolean enabled) {
        if (getView() != null) {
            getView().showLoadingOverlay();
            disposables.add(dataManager.setOnlyWifiPlayingConfiguration(enabled)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onOnlyWifiPlayingSet,
                            this::onOnlyWifiPlayingSetError));
        }
    }

    /**
     * Shows no overlay itself; the saved object becomes the new baseline only on success.
     */
    public void savePrivacyData(MarketingVO marketingVO) {
        disposables.add(dataManager.savePrivacyData(marketingVO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> onPrivacySavedSuccess(marketingVO),
                        this::onPrivacySaveError));
    }

    private void loadPurchases() {
        disposables.add(dataManager.getPurchasesSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onPurchasesLoaded,
                        this::onPurchasesError));
        // Runs right after subscribing, so the overlay is hidden before the purchases arrive
        // rather than when they do.
        finishLoading();
    }

    private void finishLoading() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Assumes an attached view. An empty list hides the purchases section instead of showing an
     * empty one.
     */
    private void onPurchasesLoaded(List purchases) {
        if (purchases.size() == 0) {
            getView().setPurchasesVisible(false);
        } else {
            getView().showPurchases(purchases);
        }
    }

    private void onPurchasesError(Throwable error) {
        getView().setPurchasesVisible(false);
    }

    private void onDeleteAccountSuccess() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().onAccountDeleted();
        }
    }

    private void onDeleteAccountError(Throwable error) {
        Timber.e(error);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Asks handleError whether the failure needs a new login. If it does, this hides the overlay,
     * starts retryConfigurationLoad through executeWithLogoutCheck and returns
     * Completable.never(), so neither check callback fires. Otherwise it re-emits the original
     * error to onDeleteAccountCheckFailed.
     */
    private CompletableSource onDeleteAccountCheckError(Throwable error) {
        return handleError(error)
                .flatMapCompletable(needLogin -> {
                    if (getView() != null) {
                        getView().hideLoadingOverlay();
                    }
                    if (needLogin) {
                        executeWithLogoutCheck(retryConfigurationLoad());
                        return Completable.never();
                    } else {
                        return Completable.error(error);
                    }
                });
    }

    /**
     * Purchases are loaded only while the view is attached.
     */
    private void onDeleteAccountCheckPassed() {
        if (getView() != null) {
            loadPurchases();
        }
    }

    /**
     * The overlay is hidden first in every case. A FORBIDDEN HttpApiException makes the purchases
     * section visible, and every other error, HTTP or not, shows the generic error.
     */
    private void onDeleteAccountCheckFailed(Throwable error) {
        finishLoading();
        if (getView() != null) {
            if (error instanceof HttpApiException) {
                if (((HttpApiException) error).getError().equals(HttpApiException.HTTPAPIErrorType.FORBIDDEN)) {
                    getView().setPurchasesVisible(true);
                } else {
                    getView().showGenericError();
                }
            } else {
                getView().showGenericError();
            }
        }
    }

    /**
     * zip pairs the first profile with the first configuration and emits only once both sources
     * have emitted; an error from either one fails the whole load. The error supplier builds a new
     * exception for each subscription.
     */
    private ObservableSource<Pair<UserData, A3Configuration>> loadUserAndConfiguration(
            Boolean isUserLogin) {
        if (isUserLogin) {
            return Observable.zip(dataManager.getUserProfile(),
                    dataManager.requestConfiguration(),
                    Pair::new);
        } else {
            return Observable.error(DataManagerError.UserLoggedRequiredException::new);
        }
    }

    /**
     * The marketing data stored here becomes the baseline for hasPrivacyChanged. Both Wi-Fi loads
     * start after hideLoadingOverlay's earlier calls and hide the loading view again when they finish.
     */
    private void onUserAndConfigurationLoaded(Pair<UserData, A3Configuration> result) {
        if (getView() != null) {
            // Called before any data is shown, so each load starts from the view's reset state.
            getView().resetViewState();
            // A null profile leaves the previous baseline in place.
            if (result.first != null) {
                this.currentMarketing = result.first.getMarketingVO();
                getView().showMarketingData(currentMarketing);
            }
            if (result.second != null) {
                getView().showConfiguration(result.second);
            }
            loadOnlyWifiDownload();
            loadOnlyWifiPlaying();
            getView().hideLoadingOverlay();
        }
    }

    private void onUserAndConfigurationError(Throwable error) {
        if (getView() != null) {
            getView().showLoadError();
            // On failure only the Wi-Fi playing preference is reloaded; the download preference is
            // not.
            loadOnlyWifiPlaying();
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Assumes an attached view, as do the other three Wi-Fi load callbacks.
     */
    private void onOnlyWifiDownloadLoaded(Boolean active) {
        getView().setOnlyWifiDownload(active);
        getView().hideLoadingOverlay();
    }

    private void onOnlyWifiDownloadLoadError(Throwable error) {
        getView().hideLoadingOverlay();
    }

    private void onOnlyWifiPlayingLoaded(Boolean active) {
        getView().setOnlyWifiPlaying(active);
        getView().hideLoadingOverlay();
    }

    private void onOnlyWifiPlayingLoadError(Throwable error) {
        getView().hideLoadingOverlay();
    }

    /**
     * Requires notificationManager to have been injected; newInstance alone leaves it null.
     */
    private void saveNotificationPreference(boolean enabled) {
        notificationManager.setEnabled(enabled);
    }

    private void onNotificationSettingError(Throwable throwable) {
        Timber.e(throwable);
        finishLoading();
    }

    private void onOnlyWifiDownloadSet() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    private void onOnlyWifiDownloadSetError(Throwable error) {
        Timber.e(error);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    private void onOnlyWifiPlayingSetError(Throwable error) {
        Timber.e(error);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    private void onOnlyWifiPlayingSet() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    /**
     * Switches to the main thread before loadConfiguration runs, since that method calls the view
     * directly; refreshConfigurationCompletable ignores the emitted true.
     */
    private Completable retryConfigurationLoad() {
        return Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .concatMapCompletable(this::refreshConfigurationCompletable);
    }

    private CompletableSource refreshConfigurationCompletable(Boolean changePrivacyData) {
        return Completable.fromRunnable(this::loadConfiguration);
    }

    /**
     * Sets the baseline before calling updatePrivacyState, so newMarketing is compared with itself
     * and the flag ends false. For example, saving consent A makes A the baseline, and
     * setPrivacyChanged(false) follows. updatePrivacyState needs an attached view, while the later
     * call checks for one.
     */
    private void updateMarketingData(MarketingVO newMarketing) {
        this.currentMarketing = newMarketing;
        updatePrivacyState(newMarketing);
        if (getView() != null) {
            getView().showMarketingData(newMarketing);
        }
    }

    private void onPrivacySavedSuccess(MarketingVO newData) {
        updateMarketingData(newData);
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().onPrivacySaved();
        }
    }

    private void onPrivacySaveError(Throwable error) {
        Timber.e(error);
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }
    }

    private void loadOnlyWifiDownload() {
        disposables.add(dataManager.loadOnlyWifiDownloadConfiguration()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onOnlyWifiDownloadLoaded, this::onOnlyWifiDownloadLoadError));
    }

    /**
     * Each value emitted by the Wi-Fi preference stream updates the switch and hides the overlay.
     */
    private void loadOnlyWifiPlaying() {
        disposables.add(wifiUtils.observeWifiPreferenceAlt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onOnlyWifiPlayingLoaded, this::onOnlyWifiPlayingLoadError));
    }
}
