/*
 * The callbacks RememberPasswordPresenter uses to drive the reset screen: loading overlay, errors
 * and navigation on success.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import com.a3.sgt.ui.base.MvpView;

public interface RememberPasswordMvpView extends MvpView {

    void hideLoadingOverlay();

    void showLoadingOverlay();

    void showErrorSnackbar();

    void showEmptyEmailError();

    void navigateToSuccess();

}
