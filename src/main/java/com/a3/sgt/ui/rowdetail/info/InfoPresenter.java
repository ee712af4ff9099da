/*
 * Presenter for the info dialog that only relays the model it is given to the attached view; it
 * loads nothing through the data manager.
 */
package com.a3.sgt.ui.rowdetail.info;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.InfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class InfoPresenter extends BasePresenter<InfoMvpView> {

    public InfoPresenter(DataManager dataManager, CompositeDisposable disposable,
            DataManagerError errorManager) {
        super(dataManager, disposable, errorManager);
    }

    public void loadInfo(InfoViewModel infoViewModel) {
        // With no view attached, the model is dropped and nothing is shown.
        if (getView() != null) {
            getView().showInfo(infoViewModel);
        }
    }
}
