/*
 * Tracks the item now playing and decides what the player offers when it ends: the next episode or
 * clip, a video loaded from the previous URL, a live or start-over stream, a navigation step, or a
 * "more content" panel. onNextContentLoaded resets state through clear and stores the current item
 * with its page type and next and previous URLs, which go out through nextUrlLiveData and
 * previousUrlLiveData. setNextEpisode fetches the next item through playerUseCase on the io
 * scheduler and handles the result on the main thread. It fills itemDetail and
 * recommendedLiveData, or records a visibility error. Progress callbacks open the preview, and
 * onPreviewVideoLoaded chooses the end path from the item's flags and page type. Results leave
 * through LiveData and SingleLiveEvent holders, and every subscription goes into
 * compositeDisposable, which onCleared clears and disposes.
 */
package com.a3.sgt.ui.player.nextcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.VideoPreviewFlow
import com.a3.sgt.data.model.mapper.ItemDetailViewModelMapper
import com.a3.sgt.data.model.mapper.VideoRecommendedMapper
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper
import com.a3.sgt.ui.model.ContentType
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.model.LiveChannelViewModel
import com.a3.sgt.ui.model.LiveViewModel
import com.a3.sgt.ui.player.morecontent.MoreContent
import com.a3.sgt.ui.util.metrics.RecommendedUtils
import com.a3.sgt.utils.VisibilityApiErrorParser
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.shared.viewmodel.SingleLiveEvent
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Subscribers observe on the main thread, so most holders are written with value. Only
 * handleVisibilityError runs earlier in the chain, before observeOn, so it uses postValue.
 */
class NextContentViewModelImpl(
    private val compositeDisposable: CompositeDisposable,
    private val playerUseCase: PlayerUseCase,
    private val connectionUseCase: ConnectionUseCase,
    private val itemDetailViewModelMapper: ItemDetailViewModelMapper,
    private val videoRecommendedMapper: VideoRecommendedMapper,
    private val apiErrorParser: VisibilityApiErrorParser,
    private val tempItemDetailViewModelMapper: TempItemDetailViewModelMapper
) : ViewModel(), NextContentViewModel {

    /**
     * The item now playing, set by setCurrentItemDetail. Its isTrailer, isFirstMinutes, isVertical
     * and isShort flags pick the end-of-video path.
     */
    private var currentItemDetail: ItemDetailViewModel? = null
    /**
     * Next item mapped by loadEpisodeDetail or loadShortEpisode. While it is non-null,
     * isNextContentAvailable returns true. emitItemDetail, emitLive and onVerticalEnd hand it to
     * itemDetailEvent.
     */
    private var itemDetail: ItemDetailViewModel? = null
    /**
     * Filled by loadPreviousVideo from the previous URL. It is read by isPreviousContentAvailable
     * and emitted by emitPreviousItem.
     */
    private var nextItemDetail: ItemDetailViewModel? = null
    /**
     * Set only by loadEpisodeDetail, so it stops matching itemDetail once loadShortEpisode has
     * replaced itemDetail. onNextVideoClicked relies on that difference.
     */
    private var lastLoadedItemDetail: ItemDetailViewModel? = null
    /**
     * Set by loadNextVideo when a short requests its next URL. It stops onNextContentCancelled
     * from requesting the next URL again, and it lets emitItemDetail prefer lastLoadedItemDetail.
     */
    private var nextVideoShown = false
    /**
     * Set by loadNextVideo. It keeps itemDetail when setNextEpisode gets null, and it makes
     * loadShortEpisode open the preview as soon as the clip is mapped.
     */
    private var showPreviewPending = false
    /**
     * Built by prepareLiveViewModel. When it is non-null, emitLive sends it instead of itemDetail.
     * Each successful episode or clip load resets it to null.
     */
    private var liveViewModel: LiveViewModel? = null
    /**
     * Stream URL taken from the live channel's live link or the item's next content link.
     * prepareLiveViewModel builds nothing while it is null.
     */
    private var liveUrl: String? = null
    /**
     * Prefix copied from the current item at the end of playback. showMoreContent joins it with
     * urlVideo before building the recommended URL.
     */
    private var recommendedFormats: String? = ""
    /**
     * Makes the first setNextEpisode go through loadEpisodeDetail even for a short. clear does not
     * reset it, so this happens once per instance.
     */
    private var firstLoad = true
    /**
     * Positions whose preview was opened, or skipped by onNextContentProgressUpdated.
     */
    private val shownPositions = ArrayList<Int>()
    /**
     * Positions whose preview finished or was cancelled. maybeShowMoreContent waits until this
     * list equals shownPositions, element by element and in order.
     */
    private val completedPositions = ArrayList<Int>()
    private val nextUrlLiveData = MutableLiveData<String>()
    private val previousUrlLiveData = MutableLiveData<String>()
    /**
     * Preview state for the view. A null value counts as not showing in isPreviewNotShowing.
     */
    private val showPreviewLiveData = MutableLiveData<ShowPreviewData>()
    private val itemDetailEvent = SingleLiveEvent<ItemDetailViewModel>()
    private val liveEvent = SingleLiveEvent<LiveViewModel>()
    private val nextContentEvent = SingleLiveEvent<Any>()
    /**
     * Recommendation for the next item. It must be non-null before isRecommendedEnabled lets a
     * preview open.
     */
    private val recommendedLiveData = MutableLiveData<VideoRecommended?>()
    private val playRequestEvent = SingleLiveEvent<ItemDetailViewModel>()
    private val noContentEvent = SingleLiveEvent<Any>()
    private val finishEvent = SingleLiveEvent<Any>()
    /**
     * Non-null while the more-content panel is offered. onNextContentEnded and emitItemDetail read
     * it, and choosing next or previous content sets it back to null.
     */
    private val contentLiveData = MutableLiveData<MoreContent?>()
    private var pageType: PageTypeBO? = null
    // indicates that api returned visibility errors on recommended video
    private var apiErrorType: DataManagerError.APIErrorType? = null
    private var formatId: String? = null
    /**
     * Pair of error type and format id. It is published by handleApiError and
     * loadNextWithoutVisibility and nulled by clear.
     */
    private val errorStateLiveData = MutableLiveData<Pair<DataManagerError.APIErrorType?, String?>?>()
    /**
     * Starts at true and is flipped by toggleShowPreview after every load, whether it succeeded or
     * failed.
     */
    private val previewVisibleEvent = SingleLiveEvent(true)
    /**
     * Stays false until onNextContentShown sets it to true.
     */
    private val buttonVisibleLiveData = MutableLiveData(false)
    /**
     * Carries the back, continue, login and pay steps of the first-minutes flow.
     */
    private val navigationEvent = SingleLiveEvent<VideoPreviewFlow>()
    /**
     * Set when playback ends. It is cleared by clear and by a cancel that resets positions.
     */
    private var endReached = false
    private var previewShown = false
    /**
     * When true, showMoreContent and onTrailerEnd also require extraEnded, which
     * onNextContentStarted sets.
     */
    private var endedByUser = false
    private var extraEnded = false
    /**
     * Copied from the episode in loadEpisodeDetail and passed into ShowPreviewData. clear keeps
     * it.
     */
    private var isAudio = false

    // Next content loaded when the recommended video requires login or payment
    private var nextContentWithoutVisibilityData: NextContentWithoutVisibilityData? = null
    /**
     * Episode held back by a login or payment error while loading an associated episode.
     * getItemDetailViewModel exposes it so that episode can be resumed.
     */
    private var pendingItemDetail: ItemDetailViewModel? = null

    /**
     * Saved copy of recommendedLiveData. showMoreContent puts it back for shorts and for items
     * without a urlVideo.
     */
    private var recommendedVideo: VideoRecommended? = null

    /**
     * Function that loads a new episode. This is loaded when a [PageEpisodeBO] is emitted.
     * @param infoBO [PageEpisodeBO] to load.
     */
    override fun setNextEpisode(infoBO: PageEpisodeBO?) {
        // A null episode means there is no next episode. The item is dropped unless a short's
        // preview is pending, and then a live stream is prepared from pageType and liveUrl.
        if (infoBO == null) {
            if (!showPreviewPending) {
                itemDetail = null
            }
            prepareLiveViewModel()
        } else {
            // Shorts use the clip endpoint, but only after the first load.
            if (currentItemDetail?.isShort == true && !firstLoad) {
                loadShortEpisode(infoBO)
            } else {
                loadEpisodeDetail(infoBO)
            }
            firstLoad = false
        }
    }

    /**
     * Disposes the Rx subscriptions of next content.
     */
    override fun onCleared() {
        // The container is cleared and then disposed. A disposed CompositeDisposable disposes
        // anything added to it later, so no request can outlive this ViewModel.
        compositeDisposable.clear()
        compositeDisposable.dispose()
    }

    /**
     * Function that loads a new liveModel. This is loaded when a [LiveChannelViewModel] is emitted.
     * @param liveChannelViewModel [LiveChannelViewModel] to load.
     * @param isLive Boolean that indicates if video is live or not.
     */
    private fun setNextLive(liveChannelViewModel: LiveChannelViewModel, isLive: Boolean) {
        // A live channel maps to LIVE_STARTOVER and a recording to RECORDING. prepareLiveViewModel
        // turns these into a start-over flag of false and true.
        pageType = if (isLive)
            PageTypeBO.LIVE_STARTOVER
        else
            PageTypeBO.RECORDING
        liveUrl = liveChannelViewModel.liveLink?.href
        // MutableLiveData notifies on every set, so the URL is written only when it changes.
        // Observers are not triggered again by the same URL.
        if (nextUrlLiveData.value != liveChannelViewModel.urlNextContent) {
            nextUrlLiveData.value = liveChannelViewModel.urlNextContent
        }
    }

    /**
     * Stores the current item detail and its page type, next and previous urls.
     * @param itemDetailViewModel [ItemDetailViewModel] to load.
     */
    private fun setCurrentItemDetail(itemDetailViewModel: ItemDetailViewModel) {
        val detailType = itemDetailViewModel.detailType
        // Matches detailType against the enum names. A null or unknown name gives a null pageType,
        // and then onPreviewVideoLoaded does nothing for default items.
        pageType = detailType?.let { type -> PageTypeBO.values().firstOrNull { it.name == type } }
        currentItemDetail = itemDetailViewModel
        liveUrl = itemDetailViewModel.nextContentLink?.href
        // Typed (non-DEFAULT) items take their next URL from nextContentLink and leave the
        // previous URL untouched. A DEFAULT or null type uses urlNextVideo and mUrlPreviousVideo.
        if (itemDetailViewModel.type != null && itemDetailViewModel.type != ContentType.DEFAULT) {
            if (nextUrlLiveData.value != itemDetailViewModel.nextContentLink?.href) {
                nextUrlLiveData.value = itemDetailViewModel.nextContentLink?.href
            }
        } else {
            if (nextUrlLiveData.value != itemDetailViewModel.urlNextVideo) {
                nextUrlLiveData.value = itemDetailViewModel.urlNextVideo
            }
            if (previousUrlLiveData.value != itemDetailViewModel.mUrlPreviousVideo) {
                previousUrlLiveData.value = itemDetailViewModel.mUrlPreviousVideo
            }
        }
    }

    /**
     * Function that is notified everytime the video is loaded.
     * @param liveChannelViewModel [LiveChannelViewModel] to load.
     * @param itemDetailViewModel [ItemDetailViewModel] to load.
     * @param isLive Boolean that indicates if video is live or not.
     */
    override fun onNextContentLoaded(
        itemDetailViewModel: ItemDetailViewModel?,
        liveChannelViewModel: LiveChannelViewModel?,
        isLive: Boolean
    ) {
        // Everything from the previous item is reset first: next item, errors and positions. If
        // both arguments are given, the item wins over the live channel. If both are null, state
        // is only cleared.
        clear()
        if (itemDetailViewModel == null && liveChannelViewModel != null) {
            setNextLive(liveChannelViewModel, isLive)
        } else if (itemDetailViewModel != null) {
            setCurrentItemDetail(itemDetailViewModel)
        }
    }

    /**
     * Function that is notified everytime the video has ended and we have to show the next one.
     * @param id [String] to load.
     * @param progress [Double] to load.
     * @param endedByUser Boolean that indicates if next content dialog has ended by the user.
     */
    override fun onPreviewVideoLoaded(id: String?, progress: Double?, endedByUser: Boolean) {
        // The parameter has the same name as the field, so the field is qualified.
        this@NextContentViewModelImpl.endedByUser = endedByUser
        endReached = true
        // The checks run in order. An item flagged as both trailer and vertical takes the trailer
        // path.
        if (currentItemDetail?.isTrailer == true) {
            onTrailerEnd()
        } else if (currentItemDetail?.isFirstMinutes == true) {
            Timber.tag(simpleClassName).d("End First Minutes")
            onPreviewVideoChanged(id, progress)
        } else if (currentItemDetail?.isVertical == true) {
            Timber.tag(simpleClassName)
                .d("End Vertical Video")
            onVerticalEnd()
        } else {
            Timber.tag(simpleClassName)
                .d("End Default: type --> ${currentItemDetail?.type} detail --> $pageType")
            // A short does not show the panel here. loadNextVideo publishes the next URL and marks
            // the preview pending.
            if (currentItemDetail?.type == ContentType.SHORT) {
                loadNextVideo()
            } else {
                recommendedFormats = currentItemDetail?.recommendedFormats
                // For example, EPISODE or VIDEO goes to maybeShowMoreContent, U7D goes to
                // emitLive, and a null pageType does nothing.
                when (pageType) {
                    PageTypeBO.EPISODE, PageTypeBO.VIDEO -> maybeShowMoreContent()
                    PageTypeBO.RECORDING, PageTypeBO.U7D, PageTypeBO.LIVE_STARTOVER -> emitLive()
                    else -> {}
                }
            }
        }
    }

    /**
     * Function that is notified when the next video has been dismissed
     */
    override fun onNextContentDismissed() {
        // The previous video is only loaded into nextItemDetail here. Playing it needs
        // emitPreviousItem.
        if (previousUrlLiveData.value != null) {
            loadPreviousVideo(previousUrlLiveData.value!!)
        }
    }

    /**
     * Function that is notified when the next video has been cancelled.
     */
    override fun onNextContentCancelled(resetPosition: Boolean) {
        // This does nothing unless a preview is open. That also stops the call from
        // showMoreContent from recursing, because the preview has already been closed here.
        if (showPreviewLiveData.value?.showPreview == true) {
            showPreviewLiveData.value = ShowPreviewData(false, false, false)
            // The last opened position counts as completed so maybeShowMoreContent's list
            // comparison can match.
            if (shownPositions.isNotEmpty()) {
                completedPositions.add(shownPositions.last())
            }
            // A reset wipes both lists and endReached. Without a reset, an already ended short
            // that has not advanced loads its next video, and any other ended item shows the
            // panel.
            if (resetPosition) {
                shownPositions.clear()
                completedPositions.clear()
                endReached = false
            } else {
                if (endReached) {
                    if (currentItemDetail?.isShort == true && !nextVideoShown) {
                        loadNextVideo()
                    } else {
                        showMoreContent()
                    }
                }
            }
        }
    }

    /**
     * Plays the next content, or handles the visibility error of the recommended video.
     */
    override fun onNextVideoClicked(forceErrorHandling: Boolean) {
        onNextContentCancelled(true)
        // With a visibility error, a short plays the clip-loaded item if it differs from
        // lastLoadedItemDetail and handling is not forced. Every other case goes through
        // handleApiError.
        if (apiErrorType != null) {
            if (currentItemDetail?.isShort == true) {
                if (!forceErrorHandling && itemDetail != lastLoadedItemDetail) {
                    emitItemDetail()
                } else {
                    handleApiError()
                }
            } else {
                handleApiError()
            }
        } else {
            emitItemDetail()
        }
        // Choosing next content hides the panel.
        contentLiveData.value = null
    }

    /**
     * Function that is notified when the next video has been clicked.
     */
    override fun onNextContentShown() {
        endedByUser = true
        buttonVisibleLiveData.value = true
    }

    /**
     * Function that is notified when the next video progress has been updated.
     */
    override fun onNextContentProgressUpdated(
        position: Int,
        secondsLeft: Boolean,
        remaining: Long
    ) {
        // Example: position 3 is new, secondsLeft is false and remaining is 8000. Position 3 goes
        // into both lists and the preview closes, so addShownPosition then skips it. Otherwise
        // addShownPosition may open the preview.
        if (!secondsLeft && remaining < 10000L && !shownPositions.contains(position)) {
            shownPositions.add(position)
            completedPositions.add(position)
            showPreviewLiveData.value = ShowPreviewData(false, false, false)
        }
        addShownPosition(position)
    }

    /**
     * Function that is notified when the next video has ended.
     */
    override fun onNextContentEnded() {
        // While the panel is offered, the current item is requested again through
        // playRequestEvent.
        if (contentLiveData.value != null) {
            currentItemDetail?.let {
                playRequestEvent.value = it
            }
        } else {
            noContentEvent.clear()
        }
    }

    /**
     * Function that is notified when the next video has started.
     */
    override fun onNextContentStarted() {
        extraEnded = true
    }

    override fun setNextContentEnabled(enabled: Boolean) {
        // Resets the preview, plays the item loaded from the previous URL if there is one, and
        // hides the panel.
        onNextContentCancelled(true)
        emitPreviousItem()
        contentLiveData.value = null
    }

    override fun setNextPageType(pageTypeBO: PageTypeBO) {
        // Only live and recording page types can be replaced. Episode and video types keep their
        // own value.
        if (pageType == PageTypeBO.LIVE_STARTOVER || pageType == PageTypeBO.RECORDING) {
            pageType = pageTypeBO
        }
    }

    /**
     * Each getter below only exposes one private holder read-only. The returned field, not the
     * getter name, shows what it carries. This one returns the button flag.
     */
    override fun getCountdownSeconds(): LiveData<Boolean> {
        return buttonVisibleLiveData
    }

    override fun getItemDetailToPlay(): LiveData<ItemDetailViewModel> {
        return itemDetailEvent
    }

    override fun getNextContentId(): LiveData<Boolean> {
        return previewVisibleEvent
    }

    override fun getNextContentLabel(): LiveData<ItemDetailViewModel> {
        return playRequestEvent
    }

    override fun getNextContentPosition(): LiveData<Any> {
        return noContentEvent
    }

    override fun getNextContentState(): LiveData<Any> {
        return finishEvent
    }

    override fun getNextContentWithoutVisibilityData(): NextContentWithoutVisibilityData? {
        return nextContentWithoutVisibilityData
    }

    override fun getItemDetailViewModel(): ItemDetailViewModel? {
        return pendingItemDetail
    }

    override fun getNextContentProgress(): LiveData<VideoPreviewFlow> {
        return navigationEvent
    }

    override fun getNextContentError(): LiveData<LiveViewModel> {
        return liveEvent
    }

    override fun getNextContentSubtitle(): LiveData<String> {
        return previousUrlLiveData
    }

    override fun getRecommendedVideoId(): LiveData<String> {
        return nextUrlLiveData
    }

    override fun getNextContentThumbnail(): LiveData<Any> {
        return nextContentEvent
    }

    override fun getPreviewData(): LiveData<ShowPreviewData> {
        return showPreviewLiveData
    }

    override fun getNextContentDuration(): LiveData<Pair<DataManagerError.APIErrorType?, String?>?> {
        return errorStateLiveData
    }

    override fun getNextContentImage(): LiveData<VideoRecommended?> {
        return recommendedLiveData
    }

    override fun isNextContentAvailable(): Boolean {
        // && binds tighter than ||. The result is true if itemDetail exists, or if the error is
        // REQUIRED_PAID or ERROR_REGISTERED. Another error with no item gives false.
        return itemDetail != null || apiErrorType != null &&
            (apiErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID ||
                apiErrorType == DataManagerError.VisibilityAPIError.ERROR_REGISTERED)
    }

    override fun isPreviousContentAvailable(): Boolean {
        return nextItemDetail != null
    }

    override fun getNextContentVisibility(): LiveData<MoreContent?> {
        return contentLiveData
    }

    /**
     * Function that is notified when the progress of the next video is updated.
     * @param id [String] to load.
     * @param rate [Double] to load.
     */
    override fun onPreviewVideoChanged(id: String?, rate: Double?) {
        // Without a current item this does nothing. pendingItemDetail is cleared so an older held
        // episode is not resumed.
        currentItemDetail?.let {
            pendingItemDetail = null
            val associatedEpisode = it.associatedEpisode
            if (associatedEpisode != null) {
                Timber.tag(simpleClassName)
                    .d("End First Minutes: With associated episode, id $id, rate $rate")
                loadAssociatedEpisode(associatedEpisode.href, id, rate)
            } else {
                Timber.tag(simpleClassName).d("End First Minutes: Without associated episode")
                navigationEvent.value = VideoPreviewFlow.Back()
            }
        }
    }

    private fun loadAssociatedEpisode(
        associatedHref: String?,
        associatedId: String?,
        associatedRate: Double?
    ) {
        // A null href sends no request and no navigation event.
        associatedHref?.let { href ->
            compositeDisposable.add(
                playerUseCase.getPlayerInfo(href)
                    .map {
                        val currentDetail =
                            tempItemDetailViewModelMapper.toItemDetailViewModel(it.first, it.second)
                        // True marks a normal load. False comes from handleVisibilityError, which
                        // has already posted its navigation step.
                        val isContinue = true
                        Pair<ItemDetailViewModel?, Boolean>(currentDetail, isContinue)
                    }
                    .onErrorResumeNext { error: Throwable ->
                        if (error is VisibilityApiException) {
                            handleVisibilityError(error)
                        } else {
                            Observable.error(error)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (currentDetail, isContinue) ->
                            if (isContinue) {
                                // Continuing needs an id and a rate of 0 or more. For example, a
                                // rate of -1 or a null id leads to Back.
                                if (associatedId != null && associatedRate != null && associatedRate >= 0) {
                                    navigationEvent.value = VideoPreviewFlow.ContinueWithVideo(
                                        currentDetail,
                                        associatedId,
                                        associatedRate.toFloat()
                                    )
                                } else {
                                    Timber.tag(simpleClassName)
                                        .d("AssociatedId or AssociatedRate are null")
                                    navigationEvent.value = VideoPreviewFlow.Back()
                                }
                            }
                        }, { manageError(it) }
                    )
            )
        }
    }

    private fun handleVisibilityError(exception: VisibilityApiException): Observable<Pair<ItemDetailViewModel?, Boolean>> {
        // Only a PageEpisodeBO that maps to an item and has a login or payment error becomes a
        // value with false. Everything else is rethrown, and manageError then navigates Back.
        exception.pageMetrics?.run {
            if (this is PageEpisodeBO) {
                val mappedItem = tempItemDetailViewModelMapper.toItemDetailViewModel(this, null)
                mappedItem?.let {
                    when (exception.error) {
                        VisibilityApiException.VisibilityAPIError.ERROR_REGISTERED -> {
                            pendingItemDetail = it
                            // postValue is needed because this runs on the subscription's worker
                            // thread.
                            navigationEvent.postValue(VideoPreviewFlow.NavigateToLogin())
                            return Observable.just(
                                Pair(
                                    it,
                                    false
                                )
                            )
                        }

                        VisibilityApiException.VisibilityAPIError.REQUIRED_PAID -> {
                            pendingItemDetail = it
                            navigationEvent.postValue(VideoPreviewFlow.NavigateToPay(it))
                            return Observable.just(
                                Pair(
                                    it,
                                    false
                                )
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
        return Observable.error(exception)
    }


    /**
     * Any failure is logged and ends the flow with Back.
     */
    private fun manageError(t: Throwable) {
        Timber.tag(simpleClassName).e(t)
        navigationEvent.value = VideoPreviewFlow.Back()
    }

    /**
     * For login or payment errors, a fallback URL is fetched from the next URL first. Any other
     * error is published at once.
     */
    private fun handleApiError() {
        if (apiErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID ||
            apiErrorType == DataManagerError.VisibilityAPIError.ERROR_REGISTERED
        ) {
            loadNextWithoutVisibility(nextUrlLiveData.value)
        } else {
            errorStateLiveData.value = Pair(apiErrorType, formatId)
        }
    }

    private fun loadShortEpisode(infoBO: PageEpisodeBO) {
        // Clips are fetched with getLiveStream. On failure the episode is loaded through
        // loadEpisodeDetail instead.
        compositeDisposable.add(
            playerUseCase.getLiveStream(infoBO.link?.href)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        liveViewModel = null
                        itemDetail = itemDetailViewModelMapper.mapClipPageToItemDetailViewModel(
                            infoBO,
                            it
                        )
                        recommendedLiveData.value = videoRecommendedMapper.mapClipToVideoRecommended(
                            it,
                            infoBO
                        )
                        toggleShowPreview()
                        // A pending preview opens with no video button and audio set to false.
                        if (showPreviewPending) {
                            showPreviewLiveData.value = ShowPreviewData(true, false, false)
                        }
                    },
                    {
                        loadEpisodeDetail(infoBO)
                    }
                )
        )
    }

    private fun loadNextWithoutVisibility(url: String?) {
        compositeDisposable.add(
            playerUseCase.getPlaybackUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The fallback is stored before the error is published, so a reader finds
                        // it already set. On failure the older value stays and the error is still
                        // published.
                        nextContentWithoutVisibilityData = NextContentWithoutVisibilityData(it.link?.href, it.link?.pageType == PageTypeBO.EPISODE)
                        errorStateLiveData.value = Pair(apiErrorType, formatId)
                    },
                    {
                        errorStateLiveData.value = Pair(apiErrorType, formatId)
                    }
                )
        )
    }

    private fun loadEpisodeDetail(infoBO: PageEpisodeBO) {
        compositeDisposable.add(
            playerUseCase.getPlayerInfo(infoBO.link?.href)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On success any earlier live model is dropped. The mapped item becomes
                        // both itemDetail and lastLoadedItemDetail.
                        isAudio = infoBO.isAudio
                        liveViewModel = null
                        itemDetail = itemDetailViewModelMapper.mapToItemDetailViewModel(
                            infoBO,
                            it
                        )
                        lastLoadedItemDetail = itemDetail
                        itemDetail?.let {
                            recommendedLiveData.value =
                                videoRecommendedMapper.mapItemDetailViewModelToVideoRecommended(
                                    it,
                                    infoBO
                                )
                            recommendedVideo = recommendedLiveData.value
                        }
                        toggleShowPreview()
                    },
                    {
                        // Only a VisibilityApiException records the error type and formatId and
                        // builds a recommendation from the episode alone. Other errors only
                        // toggle.
                        if (it is VisibilityApiException) {
                            formatId = infoBO.formatId
                            apiErrorType = apiErrorParser.mapErrorType(it.error)
                            recommendedLiveData.value =
                                videoRecommendedMapper.maPageEpisodeBoToVideoRecommended(infoBO)
                            recommendedVideo = recommendedLiveData.value
                        }
                        // Toggling on both paths means observers of previewVisibleEvent see a
                        // change after every load.
                        toggleShowPreview()
                    }
                )
        )
    }

    private fun loadPreviousVideo(url: String) {
        compositeDisposable.add(
            playerUseCase.getPlayerInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        val infoBO = data.first
                        // The item is built from the first part of the result together with the
                        // whole pair.
                        nextItemDetail = itemDetailViewModelMapper.mapToItemDetailViewModel(
                            infoBO,
                            data
                        )
                        toggleShowPreview()
                    },
                    {
                        // On failure it is cleared, so isPreviousContentAvailable becomes false.
                        nextItemDetail = null
                        toggleShowPreview()
                    }
                )
        )
    }

    /**
     * Resets per-item state. It keeps firstLoad, pageType, isAudio, pendingItemDetail, the
     * fallback data and the URL, preview and panel holders.
     */
    private fun clear() {
        currentItemDetail = null
        itemDetail = null
        nextItemDetail = null
        lastLoadedItemDetail = null
        nextVideoShown = false
        showPreviewPending = false
        liveViewModel = null
        liveUrl = null
        recommendedFormats = ""
        recommendedLiveData.value = null
        previewShown = false
        recommendedVideo = null
        endReached = false
        endedByUser = false
        extraEnded = false
        apiErrorType = null
        formatId = null
        errorStateLiveData.value = null
        shownPositions.clear()
        completedPositions.clear()
    }

    /**
     * This method initializes liveViewModel to know if we have to go to start over
     * or live stream, depending on previous status
     */
    private fun prepareLiveViewModel() {
        // A short that has already ended shows the panel instead of a live stream.
        if (currentItemDetail?.isShort == true && endReached) {
            showMoreContent()
        } else {
            val restart: Boolean?
            when (pageType) {
                // Example: RECORDING or U7D builds a stream with start-over set to true, and
                // LIVE_STARTOVER sets it to false. Any other type, or a null liveUrl, builds
                // nothing.
                PageTypeBO.RECORDING, PageTypeBO.U7D -> {
                    restart = true
                }

                PageTypeBO.LIVE_STARTOVER -> {
                    restart = false
                }

                else -> {
                    restart = null
                }
            }
            restart?.let { startOver ->
                liveUrl?.let { url ->
                    val builder = LiveViewModel.Builder()
                    builder.url(url)
                    builder.setWithStartOver(startOver)
                    liveViewModel = builder.build()
                }
            }
        }
    }

    private fun emitLive() {
        // Without a live model the next item is played instead. If both are absent, nothing is
        // emitted.
        if (liveViewModel == null) {
            itemDetail?.let {
                itemDetailEvent.value = it
            }
        } else {
            liveViewModel?.let {
                liveEvent.value = it
            }
        }
    }

    private fun toggleShowPreview() {
        // Flips the current value. A null value would become false.
        previewVisibleEvent.value = previewVisibleEvent.value?.let { !it } ?: false
    }

    private fun isPreviewNotShowing(): Boolean {
        return showPreviewLiveData.value == null || showPreviewLiveData.value?.showPreview == false
    }

    private fun addShownPosition(position: Int) {
        // A preview opens once per position, and only while isRecommendedEnabled holds.
        if (isRecommendedEnabled() && !shownPositions.contains(position)) {
            previewShown = true
            shownPositions.add(position)
            showPreviewLiveData.value = ShowPreviewData(true, shouldShowVideoButton(), isAudio)
        }
    }

    private fun shouldShowVideoButton(): Boolean {
        // The button shows only when the current item is a VIDEO and the next one is an EPISODE.
        return isCurrentTypeVideo() && isItemEpisode()
    }

    /**
     * Needs a recommendation and a current item of type EPISODE or VIDEO that is not vertical.
     */
    private fun isRecommendedEnabled() =
        recommendedLiveData.value != null && currentItemDetail?.let {
            val detailType =
                it.detailType?.let { type -> PageTypeBO.values().firstOrNull { value -> value.name == type } }
            (detailType == PageTypeBO.EPISODE ||
                detailType == PageTypeBO.VIDEO) && !it.isVertical
        } ?: false

    private fun isCurrentTypeVideo(): Boolean {
        return currentItemDetail?.let {
            val detailType =
                it.detailType?.let { type -> PageTypeBO.values().firstOrNull { value -> value.name == type } }
            isVideoType(detailType)
        } ?: false
    }

    private fun isItemEpisode(): Boolean {
        // Uses the loaded item's type. If there is none, as after a visibility error, it falls
        // back to the recommendation's pageType.
        return itemDetail?.let {
            val detailType =
                it.detailType?.let { type -> PageTypeBO.values().firstOrNull { value -> value.name == type } }
            isEpisodeType(detailType)
        } ?: recommendedLiveData.value?.let {
            isEpisodeType(it.pageType)
        } ?: false
    }

    private fun isVideoType(detailType: PageTypeBO?): Boolean {
        return PageTypeBO.VIDEO == detailType
    }

    private fun isEpisodeType(detailType: PageTypeBO?): Boolean {
        return PageTypeBO.EPISODE == detailType
    }

    private fun emitPreviousItem() {
        nextItemDetail?.let {
            itemDetailEvent.value = it
        }
    }

    private fun emitItemDetail() {
        // After a short has advanced while the panel is offered, the item from loadEpisodeDetail
        // is played instead of itemDetail.
        if (nextVideoShown && contentLiveData.value != null && lastLoadedItemDetail != null) {
            lastLoadedItemDetail?.let {
                itemDetailEvent.value = it
            }
        } else {
            itemDetail?.let {
                itemDetailEvent.value = it
            }
        }
    }

    private fun loadNextVideo() {
        // Only acts while no preview is open. The current item's urlNextVideo is written even when
        // unchanged, so observers are notified again.
        if (isPreviewNotShowing()) {
            nextVideoShown = true
            nextUrlLiveData.value = currentItemDetail?.urlNextVideo
            showPreviewPending = true
        }
    }

    private fun onVerticalEnd() {
        // A vertical video plays the next item if one is loaded. Otherwise it handles a recorded
        // error that has a formatId, or else signals finishEvent.
        val item = itemDetail
        if (item != null) {
            itemDetailEvent.value = item
        } else if (apiErrorType != null && formatId != null) {
            handleApiError()
        } else {
            finishEvent.clear()
        }
    }

    private fun onTrailerEnd() {
        Timber.tag(simpleClassName).d("End Trailer")
        // Goes Back unless the user ended playback before the extra started. For example,
        // endedByUser true with extraEnded false does nothing.
        if (endedByUser && extraEnded || !endedByUser) {
            navigationEvent.setValue(VideoPreviewFlow.Back())
        }
    }

    private fun maybeShowMoreContent() {
        // With no next item and no open preview, the panel shows at once.
        if (itemDetail == null && showPreviewLiveData.value?.showPreview != true) {
            showMoreContent()
            return
        }
        // Example: shown [1, 2] against completed [1] means a preview is still open, so this
        // waits.
        if (completedPositions != shownPositions) {
            return
        }
        // The panel shows only when the preview has been explicitly closed. A null state leaves
        // things as they are.
        if (showPreviewLiveData.value?.showPreview == false) {
            showMoreContent()
        }
    }

    private fun showMoreContent() {
        onNextContentCancelled(true)
        // Blocked when the user ended playback, until the extra has started.
        if (!endedByUser || extraEnded) {
            val type = currentItemDetail?.type ?: ContentType.DEFAULT
            // A non-short with a urlVideo gets a recommended URL. Otherwise the saved
            // recommendation is put back and the panel value is null.
            val moreContentValue =
                if (type != ContentType.SHORT && currentItemDetail?.urlVideo != null) {
                    calculateRecommendedUrl(
                        recommendedFormats + currentItemDetail?.urlVideo
                    )
                } else {
                    recommendedVideo?.let {
                        recommendedLiveData.value = it
                    }
                    null
                }
            val content = MoreContent(type, moreContentValue, currentItemDetail?.formatUrl)
            contentLiveData.value = content
        }
    }

    private fun calculateRecommendedUrl(recommendedUrl: String?): String {
        // The connection state from connectionUseCase is passed along with the URL.
        return RecommendedUtils.buildRecommendedUrl(recommendedUrl, connectionUseCase.isConnected)
    }

    /**
     * ShowPreview data to update in LiveData
     * @property showPreview indicates if the user can or not watch the next video.
     * @property mustShowButtonVideoType indicates if the button has to be shown.
     * @property isAudio indicates if the video is audio.
     */
    data class ShowPreviewData(
        val showPreview: Boolean,
        val mustShowButtonVideoType: Boolean,
        val isAudio: Boolean
    )

    /**
     * Next content loaded without visibility
     * @property url url to load.
     * @property isEpisode indicates if the next content is an episode.
     */
    data class NextContentWithoutVisibilityData(val url: String?, val isEpisode: Boolean)

}
