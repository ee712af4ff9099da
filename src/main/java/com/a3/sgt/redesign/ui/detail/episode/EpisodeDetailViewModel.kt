/*
 * Loads an episode detail page and publishes it through LiveData for the screen. A load fetches
 * player info and purchase status, builds the header, tabs, ad data, launch metric and cw data,
 * then fetches the trailer and first-minutes preview. A VisibilityApiException that carries a
 * PageEpisodeBO is turned into a detail with no player video. Clip view types also fetch the
 * player info of the linked episode. navigateToDetail must set the URL, view type and autoplay
 * before loading, because the pipeline reads those fields while it runs.
 */
package com.a3.sgt.redesign.ui.detail.episode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO

import com.a3.sgt.data.model.ApiVisibilityError
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.mapper.detail.CWEpisodeMapper
import com.a3.sgt.redesign.mapper.detail.episode.EpisodeDetailHeaderMapper
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.a3.sgt.ui.model.EpisodeData
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.VisibilityApiErrorParser
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PackageInternalTypeBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import com.velrilix.atresplayercore.usecase.usecase.VideoPreviewUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * _purchasesUseCase and _purchasesPackages share a type but are used apart: the first supplies the
 * user's purchase status on every load, the second looks up packages by format only when an
 * episode needs payment.
 */
class EpisodeDetailViewModel(
    private val _compositeDisposable: CompositeDisposable,
    private val _playerUseCase: PlayerUseCase,
    private val _purchasesPackages: PurchasesUseCase,
    private val _accountUseCase: AccountUseCase,
    private val _videoPreviewUseCase: VideoPreviewUseCase,
    private val _episodeDetailHeaderMapper: EpisodeDetailHeaderMapper,
    private val _advGoogleMapper: AdvGoogleMapper,
    private val _tempPageMetricMapper: TempPageMetricMapper,
    private val _cwEpisodeMapper: CWEpisodeMapper,
    private val _parserError: VisibilityApiErrorParser,
    private val _tabManager: TabManager,
    private val _purchasesUseCase: PurchasesUseCase
) : EpisodeDetailInterface,
    ViewModel() {

    /**
     * Starts false and takes the loaded episode's isPodcast on each load, including recovered
     * errors; it is exposed as isFavorite.
     */
    private var podcast: Boolean? = false
    private val headerData = MutableLiveData<EpisodeDetailHeaderVO>()
    override val uiEvents = MutableLiveData<EventVO>()
    private val playerCwData = MutableLiveData<CWEpisodeVO>()
    private val advGoogleData = MutableLiveData<AdvGoogle?>()
    private val cwData = MutableLiveData<CWEpisodeVO>()
    /**
     * Defaults to true until navigateToDetail sets it; every LaunchMetric built during a load
     * copies the value current at that moment.
     */
    private var autoPlay: Boolean = true
    private var episodeUrl: String? = null
    /**
     * Read inside the pipeline to decide whether the linked episode's player info is fetched, so
     * navigateToDetail assigns it before starting the load.
     */
    private var viewDetailType: ViewDetailType = ViewDetailType.EPISODE
    private var tabs: List<TabDataVO>? = null
    override var launchMetric: LaunchMetric? = null
    /**
     * Comes from _tabManager.isShortType for the loaded episode type and is exposed as isVisible.
     */
    private var tabsEnabled = false
    private var apiError: ApiVisibilityError? = null
    /**
     * Holds the subscription of the current load so the next load can remove it from
     * _compositeDisposable; remove also disposes it, so an older request cannot overwrite newer
     * results.
     */
    private var loadDisposable: Disposable? = null

    /**
     * A null URL does nothing, not even the progress event; otherwise progress is shown and hidden
     * again by either subscribe handler.
     */
    private fun loadEpisodeDetail(url: String?) {
        url?.let {
            // Set with value, so the load must be started from the main thread.
            uiEvents.value = UiEvent.ProgressView(true)
            apiError = null
            loadDisposable?.let { d -> _compositeDisposable.remove(d) }
            _compositeDisposable.add(
                _playerUseCase.getPlayerInfo(it)
                    .flatMap { pair ->
                        _purchasesUseCase.getPurchasesStatus()
                            .map { packages ->
                                EpisodeData(
                                    pageEpisode = pair.first,
                                    playerVideo = pair.second,
                                    userPackagesList = packages,
                                )
                            }
                    }
                    .map { episodeData ->
                        setTabsFromEpisode(episodeData.pageEpisode)
                        // Runs on the io scheduler, so launchMetric is written off the main
                        // thread; on the recovered error path updateLaunchMetricForError sets it
                        // instead.
                        setLaunchMetric(episodeData.pageEpisode)
                        // On the success path the header gets the player's progress, and
                        // packageInternalType stays null because the package lookup only runs for
                        // REQUIRED_PAID errors.
                        EpisodeDetailData(
                            pageEpisodeBO = episodeData.pageEpisode,
                            playerVideoBO = episodeData.playerVideo,
                            visibilityApi = null,
                            packageInternalType = null,
                            episodeDetailHeaderVO = _episodeDetailHeaderMapper.mapEpisodeDetailHeader(
                                episodeData.pageEpisode,
                                episodeData.playerVideo?.progress
                            ),
                            userPackagesList = episodeData.userPackagesList,
                        )
                    }
                    .onErrorResumeNext { throwable: Throwable ->
                        apiError = _parserError.parse(throwable)
                        // Only a VisibilityApiException that carries a PageEpisodeBO is recovered
                        // into a normal detail, so the header still shows for a blocked episode.
                        // Every other error reaches the subscribe error handler, which only logs
                        // and hides progress. apiError is written for any failure and is
                        // cleared when a new load starts.
                        if (throwable is VisibilityApiException) {
                            // Runs for every VisibilityApiException, even one with no
                            // PageEpisodeBO, so the metric can change when the load still ends in
                            // the error handler.
                            updateLaunchMetricForError(throwable)
                            val pageEpisode = throwable.pageMetrics as? PageEpisodeBO
                            if (pageEpisode != null) {
                                setTabsFromEpisode(pageEpisode)
                                // Tabs, ad data and the podcast flag are set from the error's page
                                // before the detail is built, so a blocked episode still fills
                                // them.
                                buildErrorDetailObservable(pageEpisode, throwable)
                            } else {
                                Observable.error(throwable)
                            }
                        } else {
                            Observable.error(throwable)
                        }
                    }
                    .flatMap { episodePair ->
                        _videoPreviewUseCase.getVideoPreview(
                            episodePair.pageEpisodeBO.linkTrailer?.href,
                            episodePair.pageEpisodeBO.linkFirstMinutes?.href
                        ).map { videoPreview -> Pair(episodePair, videoPreview) }
                    }.map { pair ->
                        val episodeDetailData = pair.first
                        val viewPreview = pair.second

                        // Runs for every detail that reaches this stage, recovered errors
                        // included, and uses postValue because this map runs on the io scheduler.
                        postCwData(
                            episodeDetailData.pageEpisodeBO,
                            episodeDetailData.playerVideoBO,
                            viewPreview,
                            episodeDetailData.visibilityApi,
                            episodeDetailData.packageInternalType,
                            episodeDetailData.userPackagesList
                        )
                        // The pair is passed on unchanged so the next stage still has the preview.
                        pair
                    }.flatMap { pair ->
                        val episodeDetailData = pair.first
                        val videoPreview = pair.second
                        // This local shadows the episodeUrl field and holds the linked episode's
                        // href, not the URL that started the load.
                        val episodeUrl =
                            episodeDetailData.pageEpisodeBO.linkEpisode?.href
                        val viewDetailTypeCheck =
                            ViewDetailType.CLIP.values.contains(viewDetailType)
                        // Only view types found in ViewDetailType.CLIP.values with a linked
                        // episode href fetch again; all others emit the header directly and never
                        // post to cwData.
                        return@flatMap if (viewDetailTypeCheck && episodeUrl != null) {
                            _playerUseCase.getPlayerInfo(episodeUrl)
                                .map {
                                    // Only the player video is replaced, so the header, package
                                    // type and user packages from the first fetch are kept.
                                    episodeDetailData.copy(
                                        playerVideoBO = it.second,
                                    )
                                }
                                .onErrorResumeNext { throwable: Throwable ->
                                    if (throwable is VisibilityApiException &&
                                        throwable.pageMetrics as? PageEpisodeBO != null
                                    ) {
                                        // A visibility error on the linked episode is recovered
                                        // only when it carries a PageEpisodeBO; the player is
                                        // cleared and the error kept, while launchMetric is left
                                        // unchanged.
                                        Observable.just(
                                            episodeDetailData.copy(
                                                playerVideoBO = null,
                                                visibilityApi = throwable
                                            )
                                        )
                                    } else {
                                        // Any other error of the second fetch fails the whole load
                                        // and reaches the logging handler, even though the first
                                        // fetch succeeded.
                                        Observable.error(throwable)
                                    }
                                }
                                .map { episodeDetailDataUpdated ->
                                    publishPlayerData(
                                        episodeDetailDataUpdated.pageEpisodeBO,
                                        episodeDetailDataUpdated.playerVideoBO,
                                        videoPreview,
                                        episodeDetailDataUpdated.visibilityApi,
                                        episodeDetailDataUpdated.packageInternalType,
                                        episodeDetailDataUpdated.userPackagesList
                                    )
                                    // The emitted header is still the one built from the first
                                    // fetch, not one from the linked episode.
                                    episodeDetailDataUpdated.episodeDetailHeaderVO
                                }
                        } else {
                            Observable.just(episodeDetailData.episodeDetailHeaderVO)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Runs on the main thread, so value can be used; the header is stored
                            // before progress is hidden.
                            headerData.value = it
                            // postValue queues the change, so the progress event is delivered
                            // after the header update in this same callback.
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        },
                        {
                            // Failures that were not recovered are only logged at debug level;
                            // headerData keeps its earlier value.
                            Timber.tag(simpleClassName).d(it.toString())
                            uiEvents.postValue(UiEvent.ProgressView(false))
                        }
                    ).also { d -> loadDisposable = d }
            )
        }
    }

    /**
     * Builds the detail for a blocked episode without player video; userPackagesList keeps its
     * null default here, unlike the success path.
     */
    private fun buildErrorDetailObservable(
        pageEpisode: PageEpisodeBO,
        throwable: VisibilityApiException
    ): Observable<EpisodeDetailData> =
        if (throwable.error == VisibilityApiException.VisibilityAPIError.REQUIRED_PAID) {
            // A null formatId is passed as an empty string; the header gets null progress because
            // there is no player video.
            _purchasesPackages.getPurchasesById(pageEpisode.formatId.orEmpty())
                .flatMap {
                    Observable.just(
                        EpisodeDetailData(
                            pageEpisodeBO = pageEpisode,
                            playerVideoBO = null,
                            visibilityApi = throwable,
                            packageInternalType = it,
                            episodeDetailHeaderVO = _episodeDetailHeaderMapper.mapEpisodeDetailHeader(pageEpisode, null)
                        )
                    )
                }
        } else {
            Observable.just(
                EpisodeDetailData(
                    pageEpisodeBO = pageEpisode,
                    playerVideoBO = null,
                    visibilityApi = throwable,
                    packageInternalType = null,
                    episodeDetailHeaderVO = _episodeDetailHeaderMapper.mapEpisodeDetailHeader(pageEpisode, null)
                )
            )
        }

    /**
     * Clears the subscription flag on each successful load, so a flag set by an earlier
     * INTERNATIONAL_VPN_ERROR does not carry over.
     */
    private fun setLaunchMetric(pageEpisode: PageEpisodeBO) {
        LaunchHelper.setSubscriptionFlag(false)
        launchMetric =
            LaunchMetric(
                _tempPageMetricMapper.episodeMetrics(pageEpisode),
                autoPlay
            )
    }

    /**
     * Called on both the success and recovered error paths; the ad data is posted because this
     * runs on the io scheduler.
     */
    private fun setTabsFromEpisode(pageEpisode: PageEpisodeBO) {
        tabs = _tabManager.getEpisodeTabs(pageEpisode, viewDetailType)
        tabsEnabled = _tabManager.isShortType(pageEpisode.type)
        advGoogleData.postValue(_advGoogleMapper.toAdvGoogle(pageEpisode.advGoogleBO))
        podcast = pageEpisode.isPodcast
    }

    /**
     * Results go to playerCwData, which is exposed as navigationEvents.
     */
    private fun postCwData(
        page: PageEpisodeBO,
        player: PlayerVideoBO?,
        preview: VideoPreviewBO,
        error: VisibilityApiException?,
        packageType: PackageInternalTypeBO?,
        userPackages: List<PurchasesPackageBO>?
    ) {
        playerCwData.postValue(
            _cwEpisodeMapper.map(
                page,
                player,
                preview,
                error,
                packageType,
                userPackages
            )
        )
    }

    // Publishes the data of the episode linked from a clip
    private fun publishPlayerData(
        pageEpisode: PageEpisodeBO,
        playerVideo: PlayerVideoBO?,
        videoPreview: VideoPreviewBO,
        visibilityError: VisibilityApiException?,
        packageType: PackageInternalTypeBO?,
        userPackages: List<PurchasesPackageBO>?,
    ) {
        // Results go to cwData, which is exposed as episodeState and is only posted for clip view
        // types.
        cwData.postValue(
            _cwEpisodeMapper.map(
                pageEpisode,
                playerVideo,
                videoPreview,
                visibilityError,
                packageType,
                userPackages
            )
        )
    }

    /**
     * Each case only changes what it names: login and paid errors replace launchMetric with modal
     * metrics, a VPN error only sets the subscription flag, and any other error keeps the previous
     * launchMetric.
     */
    private fun updateLaunchMetricForError(throwable: VisibilityApiException) {
        Timber.tag(simpleClassName).d(throwable.error.toString())
        when (throwable.error) {
            VisibilityApiException.VisibilityAPIError.ERROR_REGISTERED -> {
                // If pageMetrics is not a PageEpisodeBO, null is passed to the mapper rather than
                // skipping the metric.
                val page = throwable.pageMetrics as? PageEpisodeBO
                launchMetric = LaunchMetric(
                    _tempPageMetricMapper.episodeModalMetrics(
                        page,
                        FunnelConstants.ActionValue.LOGIN.toString()
                    ),
                    autoPlay
                )
            }

            VisibilityApiException.VisibilityAPIError.REQUIRED_PAID -> {
                val page = throwable.pageMetrics as? PageEpisodeBO
                launchMetric = LaunchMetric(
                    _tempPageMetricMapper.episodeModalMetrics(
                        page,
                        FunnelConstants.ActionValue.PACKAGE_SELECTION.toString()
                    ),
                    autoPlay
                )
            }

            VisibilityApiException.VisibilityAPIError.INTERNATIONAL_VPN_ERROR -> {
                LaunchHelper.setSubscriptionFlag(true)
            }

            else -> {
            }
        }
    }

    override val isVisible: Boolean get() = tabsEnabled

    override val visibilityError: ApiVisibilityError? get() = apiError

    /**
     * Does not reload the episode; it checks whether the user is logged in and sends them to
     * premium if so, or to login if not.
     */
    override fun reload() {
        uiEvents.value = UiEvent.ProgressView(true)
        _compositeDisposable.add(
            _accountUseCase.isUserLoggedDataOnly()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            uiEvents.value = NavigateToEvent.ToPremium()
                        } else {
                            uiEvents.value = NavigateToEvent.ToLogin()
                        }
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    },
                    {
                        Timber.tag(simpleClassName).e(it)
                        // If the login check fails, the user is sent to login just as for a user
                        // who is not logged in.
                        uiEvents.value = NavigateToEvent.ToLogin()
                        uiEvents.postValue(UiEvent.ProgressView(false))
                    }
                )
        )
    }

    /**
     * A null URL is ignored and the stored fields keep their values; the fields are set before
     * loadEpisodeDetail because the pipeline reads viewDetailType and autoPlay.
     */
    override fun navigateToDetail(url: String?, viewDetailType: ViewDetailType, autoplay: Boolean) {
        url?.let {
            episodeUrl = it
            this.viewDetailType = viewDetailType
            autoPlay = autoplay
            loadEpisodeDetail(url = it)
        }
    }

    override val episodeState: LiveData<CWEpisodeVO> get() = cwData

    /**
     * Exposes headerData, which holds the header of the last load that reached the subscribe
     * success handler, blocked episodes included.
     */
    override val errorEvents: LiveData<EpisodeDetailHeaderVO> get() =
        headerData

    override val navigationEvents: LiveData<CWEpisodeVO> get() = playerCwData

    /**
     * Null until a load, or a recovered visibility error, has run setTabsFromEpisode.
     */
    override val items: List<TabDataVO>? get() = tabs

    override val isFavorite: Boolean? get() = podcast

    override val loadingState: LiveData<AdvGoogle?> get() = advGoogleData

    /**
     * Carries one load through the pipeline stages; visibilityApi and a null playerVideoBO mark a
     * recovered blocked episode, and packageInternalType is set only for REQUIRED_PAID.
     */
    private data class EpisodeDetailData(
        val pageEpisodeBO: PageEpisodeBO,
        val playerVideoBO: PlayerVideoBO?,
        val visibilityApi: VisibilityApiException?,
        val packageInternalType: PackageInternalTypeBO?,
        val episodeDetailHeaderVO: EpisodeDetailHeaderVO?,
        val userPackagesList: List<PurchasesPackageBO>? = null
    )
}
