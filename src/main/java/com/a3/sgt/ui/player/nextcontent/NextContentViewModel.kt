/*
 * Declares what next-content screens can read and report about the next item. The LiveData getters
 * expose state for observers, and the on... methods report the preview's lifecycle back. In this
 * document, PreviewFragment observes getRecommendedVideoId and getPreviewData and reports only
 * through onNextVideoClicked and onNextContentCancelled. What each call does is left to the
 * implementing class.
 */
package com.a3.sgt.ui.player.nextcontent

import androidx.lifecycle.LiveData
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.VideoPreviewFlow
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.player.morecontent.MoreContent
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO

interface NextContentViewModel {
    fun getItemDetailViewModel(): ItemDetailViewModel?
    fun setNextPageType(pageTypeBO: PageTypeBO)
    fun setNextEpisode(infoBO: PageEpisodeBO?)
    fun getNextContentId(): LiveData<Boolean>
    fun getNextContentLabel(): LiveData<ItemDetailViewModel>
    fun getNextContentError(): LiveData<LiveViewModel>
    /**
     * Typed as Any, so an observer must check the value's runtime type before it uses it;
     * getNextContentThumbnail and getNextContentState work the same way.
     */
    fun getNextContentPosition(): LiveData<Any>
    /**
     * Both the pair and each of its parts can be null, so observers need to handle every null
     * case.
     */
    fun getNextContentDuration(): LiveData<Pair<DataManagerError.APIErrorType?, String?>?>
    fun getNextContentThumbnail(): LiveData<Any>
    fun getNextContentImage(): LiveData<VideoRecommended?>
    fun getNextContentState(): LiveData<Any>
    fun getItemDetailToPlay(): LiveData<ItemDetailViewModel>
    fun getNextContentSubtitle(): LiveData<String>
    fun getNextContentVisibility(): LiveData<MoreContent?>
    fun getNextContentProgress(): LiveData<VideoPreviewFlow>
    fun getRecommendedVideoId(): LiveData<String>
    /**
     * PreviewFragment shows the timed preview only when showPreview and mustShowButtonVideoType
     * are both true.
     */
    fun getPreviewData(): LiveData<NextContentViewModelImpl.ShowPreviewData>
    fun getCountdownSeconds(): LiveData<Boolean>

    /**
     * The item detail and the live channel are both nullable, so an implementation must accept
     * either one missing.
     */
    fun onNextContentLoaded(
        itemDetailViewModel: ItemDetailViewModel?,
        liveChannelViewModel: LiveChannelViewModel?,
        isLive: Boolean
    )

    fun onNextContentStarted()
    fun onNextContentProgressUpdated(
        position: Int,
        secondsLeft: Boolean,
        remaining: Long
    )

    fun onNextContentEnded()
    /**
     * Defaults to false; PreviewFragment always calls it with no argument, whether from a button
     * or from its timeout.
     */
    fun onNextContentCancelled(resetPosition: Boolean = false)
    fun onNextContentDismissed()
    fun isNextContentAvailable(): Boolean
    fun isPreviousContentAvailable(): Boolean
    /**
     * Defaults to false; both play buttons in PreviewFragment use the default.
     */
    fun onNextVideoClicked(forceErrorHandling: Boolean = false)

    fun onPreviewVideoLoaded(id: String?, progress: Double?, endedByUser: Boolean)

    fun onPreviewVideoChanged(id: String?, rate: Double?)
    fun getNextContentWithoutVisibilityData(): NextContentViewModelImpl.NextContentWithoutVisibilityData?
    fun setNextContentEnabled(enabled: Boolean)
    fun onNextContentShown()
}
