/*
 * Runs the checks before a deeplink opens: version control, then advertising id, then user-token
 * validity, and finally tells the view to process the intent. A SHOULD_UPDATE or MUST_UPDATE
 * result sends the view to the update screen instead. Errors do not stop the chain: a failed
 * advertising id lookup still checks the login, and a token error still shows the deeplink, after
 * a logout when the error is UNAUTHORIZED. Calls to the view are skipped while none is attached,
 * and every Rx subscription is added to disposables.
 */
package com.a3.sgt.ui.deeplink;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.VersionControlViewModel;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.controlversion.library.entity.VersionControlResult;
import com.velrilix.controlversion.library.manager.VersionControlManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import timber.log.Timber;

public class DeeplinkPresenter extends BasePresenter<DeeplinkMvp> implements LifecycleOwner {
    private static final String TAG = "DeeplinkPresenter";

    private final VersionControlManager versionControlManager;

    /**
     * Package-visible and set by DeeplinkPresenter_MembersInjector after construction;
     * fetchAdvertisingId dereferences it.
     */
    AdvertisingIdUseCase advertisingIdUseCase;

    /**
     * Lets the presenter act as its own LifecycleOwner.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public DeeplinkPresenter(DataManager dataManager,
                             CompositeDisposable compositeDisposable,
                             DataManagerError dataManagerError,
                             VersionControlManager versionControlManager) {
        super(dataManager, compositeDisposable, dataManagerError);
        // States are marked in order, CREATED then STARTED, so the registry moves up one step at a
        // time.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        this.versionControlManager = versionControlManager;
    }

    private void handleAdvertisingIdError(Throwable error) {
        Timber.e(error);
        checkUserLogged();
    }

    private void showDeeplink() {
        if (getView() != null) {
            getView().processIntent();
        }
    }

    private void fetchAdvertisingId() {
        this.disposables.add(this.advertisingIdUseCase.getAdvertisingId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleAdvertisingId, this::handleAdvertisingIdError));
    }

    /**
     * With no view attached nothing happens and the chain stops; the null return satisfies the
     * Kotlin Unit function type.
     */
    private Unit handleVersionResult(VersionControlResult versionControl) {
        if (getView() != null) {
            switch (versionControl) {
                case SHOULD_UPDATE:
                    getView().navigateToVersionUpdate(new VersionControlViewModel(VersionControlViewModel.AppUpdate.SHOULD_UPDATE));
                    break;
                case MUST_UPDATE:
                    getView().navigateToVersionUpdate(new VersionControlViewModel(VersionControlViewModel.AppUpdate.MUST_UPDATE));
                    break;
                default:
                    fetchAdvertisingId();
                    break;
            }
        }
        return null;
    }

    private void handleUserTokenValid(Boolean isLive) {
        if (getView() != null) {
            showDeeplink();
        }
    }

    private void handleLogoutError(Throwable error) {
        Timber.e(error);
        showDeeplink();
    }

    private void handleUserTokenError(Throwable error) {
        DataManagerError.APIErrorType errorType = this.dataManagerError.getErrorType(error);
        // Only an expired token triggers a logout; success and failure of the logout both end in
        // showDeeplink.
        if (errorType == DataManagerError.HTTPAPIErrorType.UNAUTHORIZED) {
            Timber.d(TAG + " checkUserLogged: Access Token timed out");
            disposables.add(dataManager.requestLogout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::showDeeplink, this::handleLogoutError));
        } else {
            Timber.d(TAG + " checkUserLogged: User not logged or no internet connection");
            showDeeplink();
        }
    }

    private void handleAdvertisingId(AdvertisingIdBO advertisingId) {
        // Stored before the view check, so the id is kept even when the view is detached.
        LaunchHelper.setAdvertisingId(advertisingId.getId());
        if (getView() != null) {
            // GOOGLE ids go through the view's checkUserLogged, which calls back into this
            // presenter; other types call it directly, so both reach the same token check.
            switch (advertisingId.getType()) {
                case GOOGLE:
                    getView().checkUserLogged();
                    break;
                default:
                    checkUserLogged();
                    break;
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void checkUserLogged() {
        // Work runs on the io scheduler, and both handlers run on the main thread.
        disposables.add(dataManager.isUserTokenValid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserTokenValid, this::handleUserTokenError));
    }

    public void checkVersion() {
        // The manager delivers its result to handleVersionResult, which drives the rest of the
        // chain.
        versionControlManager.getVersionControl(this::handleVersionResult);
    }
}
