/*
 * Callbacks the remember-password presenter uses to drive its screen: loading state, error display
 * and navigation on success.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import com.a3.sgt.ui.base.MvpView;

public interface RememberPasswordMvpView extends MvpView {

    void hideLoading2();

    void showLoading2();

    void showErrorSnackbar();

    void showEmptyEmailError();

    void navigateToSuccess();

}
