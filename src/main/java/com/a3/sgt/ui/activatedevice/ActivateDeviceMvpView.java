/*
 * Callbacks the activation presenter uses to drive loading indicators, results and dialog
 * dismissal.
 */
package com.a3.sgt.ui.activatedevice;

import com.a3.sgt.ui.base.MvpView;

public interface ActivateDeviceMvpView extends MvpView {
    void hideLoading2();
    void showLoading2();

    @Override
    void onDialogDismissed();

    void showActivationSuccess();
    void showActivationError();
}
