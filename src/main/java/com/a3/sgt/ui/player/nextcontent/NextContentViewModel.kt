package com.a3.sgt.ui.player.nextcontent

import androidx.lifecycle.LiveData
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO

/**
 * Shared at activity scope by the player fragments. All next-content state is exposed as LiveData.
 */
interface NextContentViewModel {
    fun getItemDetailViewModel(): ItemDetailViewModel
    fun setNextPageType(pageTypeBO: PageTypeBO)
    fun setNextEpisode(pageEpisodeBO: PageEpisodeBO)
    fun getNextContentId(): LiveData<String?>
    fun getNextContentLabel(): LiveData<String?>
    fun getNextContentError(): LiveData<String?>
    fun getNextContentPosition(): LiveData<Long>
    fun getNextContentDuration(): LiveData<Long>
    fun getNextContentThumbnail(): LiveData<String?>
    fun getNextContentImage(): LiveData<String?>
    fun getNextContentState(): LiveData<String?>
    fun getNextContentTitle(): LiveData<String?>
    fun getNextContentSubtitle(): LiveData<String?>
    fun getNextContentVisibility(): LiveData<NextContentActionVisibilityViewModel>
    fun getNextContentProgress(): LiveData<Int?>
    /**
     * PreviewFragment ignores null ids and loads only non-null ones into RecommendationsViewModel.
     */
    fun getRecommendedVideoId(): LiveData<String?>
    /**
     * PreviewFragment shows the timed preview only when isShowPreview and mustShowButtonVideoType
     * are both true.
     */
    fun getPreviewData(): LiveData<NextContentViewModelImpl.ShowPreviewData>
    fun getCountdownSeconds(): LiveData<Int?>

    fun onNextContentLoaded(
        itemDetailViewModel: ItemDetailViewModel,
        liveChannel: LiveChannelViewModel,
        enabled: Boolean
    )

    fun onNextContentStarted()
    fun onNextContentProgressUpdated(
        duration: Int,
        position: Boolean,
        isLive: Long
    )

    fun onNextContentEnded()
    /**
     * Defaults to false, so the PreviewFragment buttons call it with no argument.
     */
    fun onNextContentCancelled(simulate: Boolean = false)
    fun onNextContentDismissed()
    fun isNextContentAvailable(): Boolean
    fun isPreviewVisible(): Boolean
    /**
     * Defaults to false. The play and progress buttons both call it without an argument.
     */
    fun onNextVideoClicked(userInteracted: Boolean = false)

    fun onPreviewVideoLoaded(previewVideoError: String?, previewVideoDuration: Double?, fromLoader: Boolean)

    fun onPreviewVideoChanged(previewVideoError: String?, previewVideoDuration: Double?)
    fun getNextContentWithoutVisibilityData(): NextContentViewModelImpl.NextContentWithoutVisibilityData
    fun setNextContentEnabled(enabled: Boolean)
    fun onNextContentShown()
}
