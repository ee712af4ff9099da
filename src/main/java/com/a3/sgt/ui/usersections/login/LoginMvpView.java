/*
 * Lists the calls that the login presenter side can make on the login screen. They cover moving to
 * other screens (register, forgot password, social login, marketing pages, home), toggling form
 * controls, reporting API, connection or sync errors, and showing progress or user data. MvpView
 * supplies the base contract.
 */
package com.a3.sgt.ui.usersections.login;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.PageMarketingTypeVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.MvpView;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;

public interface LoginMvpView extends MvpView {
    void onLoginSuccess();

    void showRegisterScreen();

    void showForgotPassword();

    void showSocialLogin();

    void showMarketingPage(PageMarketingTypeVO typeMarketing);

    void setPasswordVisible(boolean checked);

    void showLoginScreen();

    void setLoginButtonEnabled(boolean isComplete);

    /**
     * Takes only the error category from DataManagerError, not the error object itself, so any
     * message text has to be chosen from the category.
     */
    void showApiError(DataManagerError.APIErrorType apiErrorType);

    void showConnectionError();

    void showUserData(UserData userData);

    void navigateToHome();

    void showProgress();

    void hideProgress();

    void showSyncError();

    /**
     * Receives the use-case response object as it is, so the view chooses the next screen from its
     * contents.
     */
    void navigateAfterLogin(LoginNavigationResponse response);

    void setGoogleButtonEnabled(boolean isEnabled);

    void showUpdatedUserData(UserData userData);

    void showSignUpDialog();

    /**
     * The parameter is declared final, which only stops the implementation from reassigning it
     * inside the method.
     */
    void setRememberMeChecked(final boolean rememberMe);

    void showMessage(String s);

    void setLoadingVisible(boolean loading);

    void dismissDialog();
}
