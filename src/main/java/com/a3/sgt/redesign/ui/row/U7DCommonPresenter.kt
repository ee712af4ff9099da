/*
 * Forwards the base U7D presenter's result callbacks to the attached view and adds no logic of its
 * own. Each override casts the base class's view to U7DCommonMvpView and calls one view method
 * with the same arguments. When no view is attached, the cast yields null and the safe call makes
 * the callback a no-op.
 */
package com.a3.sgt.redesign.ui.row

import com.a3.sgt.data.DataManager
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.usecases.LoadVideoDetailsUseCase
import com.a3.sgt.ui.base.U7DBasePresenter
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import com.a3.sgt.ui.util.WifiUtils
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase
import io.reactivex.disposables.CompositeDisposable

class U7DCommonPresenter(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        dataManagerError: DataManagerError,
        mCheckOnlyWifiUseCase: CheckOnlyWifiUseCase,
        wifiUtils: WifiUtils,
        mLoadVideoDetailsUseCase: LoadVideoDetailsUseCase
) : U7DBasePresenter<U7DCommonMvpView>(
    dataManager,
    disposable,
    dataManagerError,
    mCheckOnlyWifiUseCase,
    wifiUtils,
    mLoadVideoDetailsUseCase
) {

    override fun showDetail(itemDetail: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        val iLoadDetailMvpView = view as U7DCommonMvpView?
        iLoadDetailMvpView?.showMediaItem(itemDetail, mediaItem)
    }

    override fun showPermissionError(bothCards: Boolean, permissionTitle: String) {
        val iProgramsMvpView = view as U7DCommonMvpView?
        iProgramsMvpView?.showMessage(bothCards, permissionTitle)
    }

    /**
     * Hands a loaded item to openMediaItem, while showDetail sends it to showMediaItem instead.
     */
    override fun showLoadedData(itemDetail: ItemDetailViewModel, mediaItem: MediaItemExtension) {
        val iProgramsMvpView = view as U7DCommonMvpView?
        iProgramsMvpView?.openMediaItem(itemDetail, mediaItem)
    }

    override fun showVisibilityError(visibilityErrorType: DataManagerError.APIErrorType, formatId: String) {
        val programsMvpView = view as U7DCommonMvpView?
        programsMvpView?.showError(visibilityErrorType, formatId)
    }

    /**
     * A generic error only tells the view that its dialog was dismissed; no error message is
     * passed on.
     */
    override fun showError() {
        val programsMvpView = view as U7DCommonMvpView?
        programsMvpView?.onDialogDismissed()
    }
}
