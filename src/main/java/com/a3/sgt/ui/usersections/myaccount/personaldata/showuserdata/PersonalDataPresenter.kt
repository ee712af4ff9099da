/*
 * Fetches the user profile for the personal data screen on the io scheduler and hands it to the
 * view on the main thread, adding the subscription to the inherited disposables.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PersonalDataPresenter(
    dataManager: DataManager,
    compositeDisposable: CompositeDisposable,
    dataManagerError: DataManagerError
) : BasePresenter<PersonalDataMvpView>(dataManager, compositeDisposable, dataManagerError)
{
    /**
     * Loads user data from DataManager.
     */
    fun loadUserData() {
        view?.showLoadingOverlay()

        // On success the overlay is hidden before the data is shown. On failure, showSaveError is
        // the only view call made.
        disposables.add(
            dataManager.getEmailUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { userData ->
                        view?.hideLoadingOverlay()
                        view?.showUserData(userData)
                    },
                    { throwable ->
                        view?.showSaveError()
                    }
                )
        )
    }
}
