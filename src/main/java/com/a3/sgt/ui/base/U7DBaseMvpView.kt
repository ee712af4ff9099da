package com.a3.sgt.ui.base

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension

/**
 * MVP View. This interface represents the behavior of the corresponding View. The Presenter will
 * behave consequently.
 */
interface U7DBaseMvpView : MvpView {

    /**
     * Shows a [ItemDetailViewModel].
     */
    fun showMediaItem(itemDetail: ItemDetailViewModel, mediaItemExtension: MediaItemExtension)

    /**
     * Display given message
     */
    fun showMessage(timeOut: Boolean, msg: String)

    /**
     * Shows an error
     *
     * @param apiErrorType Error type to show
     * @param message Error message
     */
    fun showError(apiErrorType: DataManagerError.APIErrorType, message: String)

    /**
     * Open item detail
     */
    fun openMediaItem(itemDetail: ItemDetailViewModel, mediaItemExtension: MediaItemExtension)
}
