package com.a3.sgt.ui.activatedevice;

import com.a3.sgt.ui.base.MvpView;

/**
 * The presenter calls showLoadingOverlay before each request and hideLoadingOverlay when it succeeds or goes
 * through error handling.
 */
public interface ActivateDeviceMvpView extends MvpView {
    void hideLoadingOverlay();
    void showLoadingOverlay();

    @Override
    void onDialogDismissed();

    void showActivationSuccess();
    void showActivationError();
}
