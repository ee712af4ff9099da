/*
 * Lists the calls a register screen must answer: enabling form fields, showing or hiding progress,
 * reporting errors, reflecting consent checkboxes and navigating once registration or login
 * finishes. Code typed against this interface drives the screen only through these methods.
 */
package com.a3.sgt.ui.usersections.register;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.ui.base.MvpView;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;

import java.util.List;

public interface RegisterMvpView extends MvpView {
    void setFormFieldsEnabled(boolean emailEnabled, boolean passwordEnabled);

    /**
     * showLoadingOverlay/hideLoadingOverlay and showRegisterProgress/hideRegisterProgress are two separate
     * show/hide pairs.
     */
    void showLoadingOverlay();
    void hideLoadingOverlay();

    void showUserData(UserData userData);

    void showApiError(DataManagerError.APIErrorType apiErrorType);

    void showPasswordMismatch();
    void showEmailInvalid();
    void showPasswordHint();
    void showPrivacyPolicy();

    void navigateToLogin();

    void showNetworkError(DataManagerError.APIErrorType apiErrorType);

    void setMarketingConsent(boolean isChecked);

    void showRegisterProgress();
    void hideRegisterProgress();

    void setSocialButtonsVisible(boolean google, boolean facebook);

    void clearForm();

    /**
     * Takes a raw List, so the element type of the country codes is not checked here.
     */
    void showCountryCodes(List countryCodes);

    void showRegistrationSuccess();

    void navigateToHome();

    /**
     * Along with the response, the caller states whether the login came from Google and whether
     * checkout should be shown.
     */
    void navigateAfterLogin(LoginNavigationResponse loginNavigationResponse, boolean isGoogle, boolean showCheckout);

    void showGoogleSignInError();

    void setNewsletterChecked(boolean value);
}
