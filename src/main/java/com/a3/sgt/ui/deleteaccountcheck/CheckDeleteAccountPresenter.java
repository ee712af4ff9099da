/*
 * Runs the account-deletion check for a CheckDeleteAccountMvp view. confirmDeleteAccount shows the
 * loading overlay, strips a path prefix from the code and subscribes to the data manager's check.
 * The success or error callback then hides the overlay and reports the outcome to the view. Every
 * view call is skipped when no view is attached.
 */
package com.a3.sgt.ui.deleteaccountcheck;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CheckDeleteAccountPresenter extends BasePresenter<CheckDeleteAccountMvp> {

    public CheckDeleteAccountPresenter(
            DataManager dataManager,
            CompositeDisposable compositeDisposable,
            DataManagerError dataManagerError
    ) {
        super(dataManager, compositeDisposable, dataManagerError);
    }

    public void confirmDeleteAccount(String url) {
        if (getView() != null) {
            getView().showLoadingOverlay();
        }
        //For not call the entire URL of deletion we replace the first part to get the code
        url = url.replace("/api/user/delete/confirm/", "");
        // Example: "/api/user/delete/confirm/abc123" becomes "abc123", and a value without the
        // prefix is sent unchanged. The request runs on the io scheduler with callbacks on the
        // main thread, and the subscription is kept in the shared disposables.
        disposables.add(dataManager
                .checkDeleteAccount(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onDeleteSuccess, this::onDeleteError));
    }

    private void onDeleteSuccess() {
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showSuccessView();
        }
    }

    /**
     * The throwable is logged, then mapped to an APIErrorType by DataManagerError; the activity
     * uses that type to choose the dialog text.
     */
    private void onDeleteError(Throwable throwable) {
        Timber.e(throwable);
        if (getView() != null) {
            getView().hideLoadingOverlay();
            getView().showApiError(dataManagerError.getErrorType(throwable));
        }
    }

    /**
     * Only forwards to the view, so logging out works whether or not the deletion check succeeded.
     */
    public void logout() {
        if (getView() != null) {
            getView().logout();
        }
    }
}
