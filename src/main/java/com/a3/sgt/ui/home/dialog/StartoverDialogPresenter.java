/*
 * Saves the auto start-over preference through DataManager off the main thread, then reports
 * success or failure to the attached StartoverMvpView on the main thread. The subscription is
 * added to the presenter's disposables.
 */
package com.a3.sgt.ui.home.dialog;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StartoverDialogPresenter extends BasePresenter<StartoverMvpView> {

    /**
     * Constructor
     *
     * @param dataManager          {@link DataManager}
     * @param compositeDisposable  {@link CompositeDisposable}
     * @param dataManagerError     {@link DataManagerError}
     */
    public StartoverDialogPresenter(DataManager dataManager,
                                    CompositeDisposable compositeDisposable,
                                    DataManagerError dataManagerError) {
        super(dataManager, compositeDisposable, dataManagerError);
    }

    /**
     * Both callbacks check getView(), so a result that arrives after the view is gone is dropped.
     */
    private void onPreferenceSaved() {
        if (getView() != null) {
            getView().onStartoverPreferenceSaved(true);
        }
    }

    /**
     * The throwable is not logged; the failure reaches the view only as false.
     */
    private void onPreferenceSaveError(Throwable throwable) {
        if (getView() != null) {
            getView().onStartoverPreferenceSaved(false);
        }
    }

    /**
     * Save a startover preference in the dataManager
     * @param shouldAutoStartover to save
     */
    public void savePreference(boolean shouldAutoStartover) {
        // subscribeOn affects the source wherever it sits in the chain, so the save runs on the io
        // scheduler, while observeOn delivers both callbacks on the main thread.
        disposables.add(dataManager.saveStartoverPreference(shouldAutoStartover)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::onPreferenceSaved,
                        this::onPreferenceSaveError
                ));
    }
}
