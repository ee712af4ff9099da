/*
 * Player presenter that relays the outcomes of U7DBasePresenter's loading and permission checks to
 * the attached U7DPlayerMvpView. Its dependencies go straight to the base class. Each override
 * maps one base hook onto one view call, and every call is skipped when no view is attached.
 */
package com.a3.sgt.ui.player

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.ui.base.U7DBasePresenter
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import io.reactivex.disposables.CompositeDisposable

class U7DPlayerPresenter(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        dataManagerError: DataManagerError,
        mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
        mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase,
        wifiUtils: WifiUtils
) : U7DBasePresenter<U7DPlayerMvpView>(
        dataManager,
        disposable,
        dataManagerError,
        mCheckOnlyWifiUseCase,
        wifiUtils,
        mLoadVideoDetailsUseCase
) {
    /**
     * Called by the base once item details are ready, passing the model and the media extension
     * unchanged.
     */
    override fun showDetail(itemDetail: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        view?.showMediaItem(itemDetail, mediaItem)
    }

    override fun showPermissionError(isError: Boolean, message: String) {
        view?.showMessage(isError, message)
    }

    override fun showLoadedData(model: ItemDetailViewModel, extension: MediaItemExtension) {
        view?.openMediaItem(model, extension)
    }

    override fun showVisibilityError(visibilityErrorType: DataManagerError.APIErrorType, formatId: String) {
        view?.showError(visibilityErrorType, formatId)
    }

    /**
     * A generic error is handled by the view closing its dialog rather than by showing a message.
     */
    override fun showError() {
        view?.onDialogDismissed()
    }
}
