/*
 * Presenter for the confirmation screen that sends no request and only asks the attached view to
 * close.
 */
package com.a3.sgt.ui.deleteaccountconfirmation;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ConfirmDeleteAccountPresenter extends BasePresenter<ConfirmDeleteAccountMvp> {

    public ConfirmDeleteAccountPresenter(
            DataManager dataManager,
            CompositeDisposable compositeDisposable,
            DataManagerError dataManagerError
    ) {
        super(dataManager, compositeDisposable, dataManagerError);
    }

    /**
     * Does nothing when no view is attached, so calls made after detach are ignored.
     */
    public void confirmDeleteAccount() {
        if (getView() != null) {
            getView().closeScreen();
        }
    }
}
