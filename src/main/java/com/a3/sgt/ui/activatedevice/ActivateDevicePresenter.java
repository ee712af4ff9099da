/*
 * Sends an activation code to the data layer and reports the outcome to the view. activateDevice
 * shows a loading overlay and subscribes to the request; errors first pass through the base class
 * handleError, whose Boolean picks between a logout check with a stream that never ends and
 * passing the error on. Success hides the overlay, shows success and tracks a funnel event;
 * remaining failures track an error event and choose the view reaction by HTTP error type.
 */
package com.a3.sgt.ui.activatedevice;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ActivateDevicePresenter extends BasePresenter<ActivateDeviceMvpView> {

    private static final String TAG = "ActivateDevicePresenter";

    public ActivateDevicePresenter(DataManager dataManager, DataManagerError dataManagerError,
                                   CompositeDisposable disposable) {
        super(dataManager, disposable, dataManagerError);
    }

    public void activateDevice(String activateId) {
        // Without an attached view no request is made.
        if (getView() != null) {
            getView().showLoadingOverlay();

            disposables.add(dataManager.requestActivateDevice(activateId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(this::onRequestError)
                    .subscribe(this::onActivationSuccess, (throwable) -> onActivationFailure(activateId, throwable)));
        }
    }

    private CompletableSource onRequestError(Throwable throwable) {
        return handleError(throwable).flatMapCompletable((retry) -> resolveRetry(throwable, retry));
    }

    private CompletableSource resolveRetry(Throwable throwable, Boolean retry) {
        // The overlay is hidden in both branches before the retry decision.
        if (getView() != null) {
            getView().hideLoadingOverlay();
        }

        if (retry) {
            executeWithLogoutCheck(null);
            // A never-completing stream keeps both subscribe callbacks from firing after the
            // logout check.
            return Completable.never();
        } else {
            return Completable.error(throwable);
        }
    }

    private void onActivationSuccess() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showActivationSuccess();
            LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.accountDevicesActivate());
        }
    }

    private void onActivationFailure(String activateId, Throwable throwable) {
        LaunchHelper.trackFunnel("eventError", FunnelLaunch.errorFrom(throwable));
        // A bad request means the code was rejected, so the user sees an activation error; any
        // other error only dismisses the dialog.
        if (dataManagerError.getErrorType(throwable) == DataManagerError.HTTPAPIErrorType.BAD_REQUEST) {
            Timber.d(TAG + " requestActivateDevice: invalid id: " + activateId);
            if (getView() != null) {
                getView().showActivationError();
            }
        } else {
            if (getView() != null) {
                getView().onDialogDismissed();
            }
        }
    }

}
