/*
 * Presenter whose only action, openEmailClient, forwards to the view. The null check makes the
 * call do nothing whenever getView() returns null. Its constructor just hands the three
 * dependencies to BasePresenter.
 */
package com.a3.sgt.ui.usersections.registerfinalized;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for Successful registration
 */

public class RegisterFinalizedPresenter extends BasePresenter<RegisterFinalizedMvpView> {
    @Inject
    public RegisterFinalizedPresenter(DataManager dataManager,
                                      CompositeDisposable compositeDisposable,
                                      DataManagerError dataManagerError) {
        super(dataManager, compositeDisposable, dataManagerError);
    }

    public void openEmailClient() {
        if(getView() != null) {
            getView().navigateToEmailClient();
        }
    }
}
