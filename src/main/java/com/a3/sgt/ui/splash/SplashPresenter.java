/*
 * Runs the splash startup as a chain of callbacks, most of them RxJava streams: checkVersion, then
 * the view's loadAppConfig into registerDevice, fetchAdvertisingId, checkTokenValid,
 * downloadResourcesAndContinue and finally the view's onSplashFinished. Most failures along the
 * way are logged and fall through to the next step. A failed download instead leads to the
 * logged-in and premium checks, which end with a message on the view. Streams subscribe on the io
 * scheduler and deliver on the main thread, and their subscriptions go into the disposables
 * container from BasePresenter.
 */
package com.a3.sgt.ui.splash;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.VersionControlViewModel;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChromecastUseCase;
import com.velrilix.controlversion.library.entity.VersionControlResult;
import com.velrilix.controlversion.library.manager.VersionControlManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

public class SplashPresenter extends BasePresenter<SplashMvpView> implements LifecycleOwner {

    private static final String TAG = "SplashPresenter";
    private final VersionControlManager versionControlManager;
    private final ChromecastUseCase chromecastUseCase;
    private final ChangePriceUseCase changePriceUseCase;

    /**
     * Not set by the constructor; it has to be assigned before registerDevice completes, since
     * both of its outcomes call fetchAdvertisingId.
     */
    AdvertisingIdUseCase advertisingIdUseCase;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public SplashPresenter(final DataManager dataManager,
                           final CompositeDisposable compositeDisposable,
                           final DataManagerError dataManagerError,
                           final VersionControlManager versionControlManager,
                           final ChromecastUseCase chromecastUseCase,
                           final ChangePriceUseCase changePriceUseCase) {
        super(dataManager, compositeDisposable, dataManagerError);
        // Marked CREATED and then STARTED, so the presenter reports an active lifecycle as soon as
        // it exists; nothing in this class moves it further.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        this.versionControlManager = versionControlManager;
        this.chromecastUseCase = chromecastUseCase;
        this.changePriceUseCase = changePriceUseCase;
    }

    /**
     * Example: for a premium user, checkPremiumAndDownload loads the profile, initialises the
     * download helper and emits true, which reaches onPremiumUser. A non-premium user emits false
     * without those calls. Any error on the way goes to onNotPremiumUser.
     */
    public void checkPremium() {
        disposables.add(
                dataManager.isUserPremium()
                        .flatMap(isPremium -> checkPremiumAndDownload(isPremium))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isPremium -> onPremiumUser(isPremium),
                                throwable -> onNotPremiumUser(throwable)
                        )
        );
    }

    /**
     * Logged-in users go on to checkPremium and others get the not-premium message; an error is
     * only logged, which ends this branch.
     */
    private void checkUserLogged() {
        disposables.add(
                dataManager.isUserLogged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                isUserLogged -> onUserLoggedChecked(isUserLogged),
                                Timber::e
                        )
        );
    }

    private void fetchAdvertisingId() {
        disposables.add(
                advertisingIdUseCase.getAdvertisingId()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                advertisingIdBO -> onAdvertisingIdReceived(advertisingIdBO),
                                throwable -> onAdvertisingIdError(throwable)
                        )
        );
    }

    private void onUserLoggedChecked(final Boolean isUserLogged) {
        if (getView() != null) {
            if (isUserLogged) {
                Timber.i("splashlogged premium user is logged");
                checkPremium();
            } else {
                Timber.i("splashlogged user is not logged");
                getView().showNotPremiumError();
            }
        }
    }

    private ObservableSource<Boolean> checkPremiumAndDownload(final Boolean isPremium) {
        if (isPremium) {
            return dataManager.getUserProfile()
                    .flatMap(userData -> dataManager.initDownloadHelper(userData))
                    .flatMap(data -> mapToTrue(data));
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Drops the user data and emits a single true, marking that the profile and download helper
     * steps have completed.
     */
    private static ObservableSource<Boolean> mapToTrue(final UserData data) {
        return Observable.just(true);
    }

    private void onPremiumUser(final Boolean isPremium) {
        if (getView() != null) {
            Timber.i("splashlogged user is premium");
            getView().showPremiumUserError();
        }
    }

    private void onNotPremiumUser(Throwable throwable) {
        if (getView() != null) {
            Timber.i("splashlogged user is not premium");
            getView().showNotPremiumError();
        }
    }

    private void onTokenValid(final Boolean isValid) {
        if (getView() != null) {
            downloadResourcesAndContinue();
        }
    }

    private void onLogoutDone() {
        if (getView() != null) {
            downloadResourcesAndContinue();
        }
    }

    /**
     * An unauthorized response logs the user out and then downloads resources. Any other error,
     * such as a lost connection, goes straight to the download, so an invalid token moves startup
     * on rather than ending it.
     */
    private void onTokenError(Throwable ex) {
        if (dataManagerError.getErrorType(ex) == DataManagerError.HTTPAPIErrorType.UNAUTHORIZED) {
            Timber.d(TAG + " checkUserLogged: Access Token timed out");
            disposables.add(
                dataManager.requestLogout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onLogoutDone)
            );
        } else {
            Timber.d(TAG + " checkUserLogged: User not logged or no internet connection");
            if (getView() != null) {
                downloadResourcesAndContinue();
            }
        }
    }

    /**
     * Success and failure both move on to fetchAdvertisingId, so device registration does not stop
     * startup.
     */
    public void registerDevice(final String deviceType) {
        disposables.add(
                chromecastUseCase.observeChromecast(deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                this::onDeviceRegistered,
                                this::onDeviceRegisterError
                        )
        );
    }

    private void onDeviceRegistered(final Object deviceRegistered) {
        fetchAdvertisingId();
    }

    private void onDeviceRegisterError(final Throwable throwable) {
        fetchAdvertisingId();
        Timber.e(throwable);
    }

    private void onAdvertisingIdReceived(final AdvertisingIdBO advertisingId) {
        // The id is stored even when the view has detached. A GOOGLE id goes through the view's
        // Play Services dialog, which itself calls checkTokenValid when Utils returns no dialog;
        // any other type checks the token directly.
        LaunchHelper.setAdvertisingId(advertisingId.getId());
        if (getView() != null) {
            switch (advertisingId.getType()) {
                case GOOGLE:
                    getView().showPlayServicesDialog();
                    break;
                default:
                    checkTokenValid();
                    break;
            }
        }
    }

    private void onAdvertisingIdError(final Throwable throwable) {
        Timber.e(throwable);
        checkTokenValid();
    }

    /**
     * Public because SplashActivity calls it after its Play Services check. Valid tokens and
     * errors both lead to downloadResourcesAndContinue while a view is attached.
     */
    public void checkTokenValid() {
        disposables.add(dataManager.isUserTokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isValid -> onTokenValid(isValid),
                        ex -> onTokenError(ex)
        ));
    }

    private void onSplashComplete() {
        if (getView() != null) {
            getView().onSplashFinished();
        }
    }

    /**
     * A failed resource step falls back to checking whether the user is logged in, and then
     * whether they are premium.
     */
    private void onLoggedPremiumError(Throwable throwable) {
        Timber.e(throwable, "Error in " + this + "/n" + throwable.toString());
        Timber.i("loggedpremium ask");
        checkUserLogged();
    }

    /**
     * Merges three Completables, and the result completes only when all of them complete: the
     * channel resource download, a 1200 ms timer and clearing the stored price change for
     * "android". The timer sets a minimum splash time: a 300 ms download still finishes at about
     * 1200 ms, and a 2 s download at about 2 s. An error in any of them goes to
     * onLoggedPremiumError; doOnError prints the trace but lets the error continue.
     */
    public void downloadResourcesAndContinue() {
        Completable resourcesDownload = dataManager.downloadChannelResourcesFromApi().doOnError(Throwable::printStackTrace).subscribeOn(Schedulers.io());
        Completable minimumDelay = Completable.fromObservable(Observable.timer(1200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()));
        disposables.add(resourcesDownload.mergeWith(minimumDelay)
                .mergeWith(changePriceUseCase.clearChangePriceById("android"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onSplashComplete(),
                        err -> onLoggedPremiumError(err)
        ));
    }

    public void checkVersion() {
        // The result comes back through the manager's callback rather than an Rx stream, so
        // nothing is added to disposables.
        versionControlManager.getVersionControl(
                versionControlResult -> onVersionResult(versionControlResult)
        );
    }

    /**
     * SHOULD_UPDATE and MUST_UPDATE open the update screen with the matching model; any other
     * result continues with loadAppConfig. Returns null as the callback's Unit result.
     */
    private Unit onVersionResult(final VersionControlResult versionControlResult) {
        if (getView() != null) {
            switch (versionControlResult) {
                case SHOULD_UPDATE:
                    getView().showUpdateDialog(new VersionControlViewModel(VersionControlViewModel.AppUpdate.SHOULD_UPDATE));
                    break;
                case MUST_UPDATE:
                    getView().showUpdateDialog(new VersionControlViewModel(VersionControlViewModel.AppUpdate.MUST_UPDATE));
                    break;
                default:
                    getView().loadAppConfig();
                    break;
            }
        }
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Returns the registry set up in the constructor, so observers see it at STARTED.
        return lifecycleRegistry;
    }
}
