package com.a3.sgt.ui.programmingdialogs.record

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.ContentViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.player.MediaItemExtension

interface ProgrammingMvpView : MvpView {
    /**
     * liveChannelViewModel and mediaItemExtension may be null, for example on a preference load
     * failure.
     */
    fun playChannel(
        liveChannelViewModel: LiveChannelViewModel?,
        mediaItemExtension: MediaItemExtension?,
        playFromStart: Boolean
    )

    fun showStartOverOption(
        liveChannelViewModel: LiveChannelViewModel,
        mediaItemExtension: MediaItemExtension
    )

    fun playStartOver(
        liveChannelViewModel: LiveChannelViewModel?,
        mediaItemExtension: MediaItemExtension?
    )

    fun showProgramming(contentViewModel: ContentViewModel)

    /**
     * Inform to view to notify user he has not access
     *
     * @param programmingUrlTitleImageId: ID to request
     * user access
     */
    fun onAccessResult(access: Boolean, programmingUrlTitleImageId: String?)
    fun playMediaItem(
        liveChannelViewModel: LiveChannelViewModel,
        mediaItemExtension: MediaItemExtension,
        hasAccess: Boolean
    )

    /**
     * showLoadingOverlay is used before access checks and format loads; hideLoadingOverlay runs after a
     * successful format load.
     */
    fun showLoadingOverlay()
    fun hideLoadingOverlay()
    fun showWifiOnlyDialog()
    /**
     * The presenter passes the channel id in programmingUrlTitleImageId.
     */
    fun showErrorDialog(
        visibilityErrorType: DataManagerError.APIErrorType,
        programmingUrlTitleImageId: String
    )

    override fun onDialogDismissed()
}
