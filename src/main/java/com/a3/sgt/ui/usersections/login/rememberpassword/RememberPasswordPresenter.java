/*
 * Validates an email and requests a password reset through DataManager, reporting the outcome to a
 * RememberPasswordMvpView. submitEmail checks the address: an invalid one shows the email error, a
 * valid one shows the loading overlay and starts the request, which subscribes on the io scheduler
 * and delivers its result on the main thread. Success navigates and hides the overlay; failure
 * logs the error, shows a snackbar and hides the overlay. Every callback checks getView() first,
 * so results arriving after detachView are dropped.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.ValidationTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class RememberPasswordPresenter extends BasePresenter<RememberPasswordMvpView> {

    private final ValidationTextUtils validationTextUtils;

    public RememberPasswordPresenter(DataManager dataManager, CompositeDisposable compositeDisposable,
                                     DataManagerError dataManagerError, ValidationTextUtils validationTextUtils) {
        super(dataManager, compositeDisposable, dataManagerError);

        this.validationTextUtils = validationTextUtils;
    }

    private void onPasswordResetSuccess() {
        if (getView() != null) {
            // Navigation is requested before the overlay is hidden, both on the same view.
            getView().navigateToSuccess();
            getView().hideLoadingOverlay();
        }
    }

    private void onPasswordResetError(Throwable throwable) {
        Timber.e(throwable);
        if (getView() != null) {
            getView().showErrorSnackbar();
            getView().hideLoadingOverlay();
        }
    }

    private void requestPasswordReset(String email) {
        if (getView() != null) {
            getView().showLoadingOverlay();
            // The subscription goes into the CompositeDisposable passed to the constructor.
            // Without a view attached, nothing is requested at all.
            disposables.add(dataManager.requestRememberPassword(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            this::onPasswordResetSuccess,
                            this::onPasswordResetError
                    ));
        }
    }

    public void validateEmailField(String emailString) {
        // Uses the same isValidEmail check as submitEmail but never sends anything. The
        // empty-email error is shown for any invalid address, not only an empty one.
        if (!validationTextUtils.isValidEmail(emailString) && getView() != null) {
            getView().showEmptyEmailError();
        }
    }

    public void submitEmail(String emailString) {
        if (getView() != null) {
            if (!validationTextUtils.isValidEmail(emailString)) {
                getView().showEmptyEmailError();
            } else {
                requestPasswordReset(emailString);
            }
        }
    }
}
