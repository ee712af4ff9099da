/*
 * Turns page and player-video responses from PlayerRepository into business objects for playback.
 * Each public entry validates the URL with requireValidUrl, fetches the page DTO, resolves its
 * channel through channelPropertyLocalRepository and builds the BO; lookup failures become an
 * empty ChannelPropertyDTO. getPlayerVideo runs a fixed chain: checkDrmEnabled gates the request,
 * fetchPlayerVideo zips the USP and device-pattern inputs into the repository call,
 * fetchChannelProperty attaches the channel, toPlayerVideoBO maps sources, ads and milestones, and
 * checkStartOverFlow waits for the subscription sync before emitting. getPlayerInfo and
 * getLiveStream chain a page fetch into getPlayerVideo and emit both results as a pair. The class
 * keeps no mutable state, and drmEnabled is fixed at construction.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.text.TextUtils
import com.velrilix.atresplayercore.data.entity.AdPauseSlotDTO
import com.velrilix.atresplayercore.data.entity.AdPauseUnitDTO
import com.velrilix.atresplayercore.data.entity.AdSlotDTO
import com.velrilix.atresplayercore.data.entity.AdUnitDTO
import com.velrilix.atresplayercore.data.entity.AdvGoogleDTO
import com.velrilix.atresplayercore.data.entity.ZenmeTorDTO
import com.velrilix.atresplayercore.data.entity.ChannelLinkDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.ComscoreDTO
import com.velrilix.atresplayercore.data.entity.ConvivaDTO
import com.velrilix.atresplayercore.data.entity.CurrentSeasonDTO
import com.velrilix.atresplayercore.data.entity.FreewheelDTO
import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.KantarDTO
import com.velrilix.atresplayercore.data.entity.LaunchDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.MilestonesDTO
import com.velrilix.atresplayercore.data.entity.PageClipDTO
import com.velrilix.atresplayercore.data.entity.PageEpisodeDTO
import com.velrilix.atresplayercore.data.entity.PageInfoDTO
import com.velrilix.atresplayercore.data.entity.PageLiveDTO
import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.data.entity.SeasonDTO
import com.velrilix.atresplayercore.data.entity.SourceDTO
import com.velrilix.atresplayercore.data.entity.SubscriptionDTO
import com.velrilix.atresplayercore.data.entity.TagDTO
import com.velrilix.atresplayercore.data.entity.UserInfoDTO
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.data.repository.PlayerRepository
import com.velrilix.atresplayercore.usecase.entity.AdBreakBO
import com.velrilix.atresplayercore.usecase.entity.AdPauseSlotBO
import com.velrilix.atresplayercore.usecase.entity.AdPauseUnitBO
import com.velrilix.atresplayercore.usecase.entity.AdSlotBO
import com.velrilix.atresplayercore.usecase.entity.AdUnitBO
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO
import com.velrilix.atresplayercore.usecase.entity.AgeCalificationBO
import com.velrilix.atresplayercore.usecase.entity.ZenmeTorBO
import com.velrilix.atresplayercore.usecase.entity.ChannelLinkBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.CheckIfHasStartOverBO
import com.velrilix.atresplayercore.usecase.entity.ComscoreBO
import com.velrilix.atresplayercore.usecase.entity.ConvivaBO
import com.velrilix.atresplayercore.usecase.entity.FreeWheelBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.util.getSeasonId
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.KantarBO
import com.velrilix.atresplayercore.usecase.entity.LaunchBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.MilestonesBO
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageLiveBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.SeasonBO
import com.velrilix.atresplayercore.usecase.entity.SourceBO
import com.velrilix.atresplayercore.usecase.entity.SubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.TagBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.entity.UserInfoBO
import com.velrilix.atresplayercore.usecase.mapper.CategoryMapper
import com.velrilix.atresplayercore.usecase.mapper.EpisodePackageMapper
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * Holds only its injected collaborators. drmEnabled is read by mapperDrmProperty and passed to
 * getDrmEnabledProperty in checkDrmEnabled, where it also decides whether the SSL protocol stream
 * is consulted.
 */
class PlayerUseCaseImpl(
    private val playerRepository: PlayerRepository,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val hardwareUseCase: HardwareUseCase,
    private val loginUseCase: LoginUseCase,
    private val purchasesUseCase: PurchasesUseCase,
    private val accountUseCase: AccountUseCase,
    private val checkAtemeDisabledUseCase: CheckAtemeDisabledUseCase,
    private val channelUseCase: ChannelUseCase,
    private val sslProtocolUseCase: SslProtocolUseCase,
    private val imageMapper: ImageMapper,
    private val episodePackageMapper: EpisodePackageMapper,
    private val categoryMapper: CategoryMapper,
    private val getUspDisabledUseCase: GetUspDisabledUseCase,
    private val getDynamicPatternDeviceUseCase: GetDynamicPatternDeviceUseCase,
    private val drmEnabled: Boolean
) : PlayerUseCase {

    /**
     * requireValidUrl runs while the Observable is being assembled, so a null or blank URL throws
     * NullPointerException to the caller directly instead of arriving as onError. concatMap keeps
     * the built episodes in the order the repository emits pages.
     */
    override fun getPlaybackUrl(videoUrl: String?): Observable<PageEpisodeBO> {
        return playerRepository.getPageEpisode(videoUrl.requireValidUrl())
            .concatMap { pageEpisodeDTO ->
                loadEpisodeChannel(pageEpisodeDTO)
            }
    }

    /**
     * hasStartOver in the result is true exactly when the live page carries a non-empty
     * urlVideoStarOver; url, title and format title are copied from the PageLiveBO.
     */
    override fun checkIfHasStartOver(videoUrl: String?): Observable<CheckIfHasStartOverBO> =
        getLivePageVideo(videoUrl)
            .map { it.toCheckStartOverBO() }

    /**
     * paywall is forwarded to toPlayerVideoBO as its details argument, and contentType only feeds
     * the milestone choice in buildMilestones.
     */
    override fun getPlayerVideo(
        videoUrl: String?,
        drm: Boolean,
        paywall: Boolean,
        contentType: String?
    ): Observable<PlayerVideoBO> {
        // Validated before the chain is built, so an invalid URL throws here rather than through
        // onError.
        val url = videoUrl.requireValidUrl()
        // Each value emitted by checkDrmEnabled starts one fetch, and concatMap runs those fetches
        // one after another. The inverted value is handed on as disableDrm. With drm false,
        // checkDrmEnabled emits true, so disableDrm is false.
        return checkDrmEnabled(drm)
            .map { drmEnabled -> !drmEnabled }
            .concatMap { disableDrm -> fetchPlayerVideo(url, drm, disableDrm) }
            .concatMap { fetchChannelProperty(it) }
            .map { toPlayerVideoBO(it.first, it.second, contentType, paywall) }
            .flatMap { checkStartOverFlow(it) }
    }

    /**
     * Emits the clip page together with the PlayerVideoBO built from its urlVideo and contentType;
     * an error in either step ends the stream.
     */
    override fun getLiveStream(videoUrl: String?): Observable<Pair<PageClipBO, PlayerVideoBO>> {
        return getPageClip(videoUrl)
            .concatMap { pageClip ->
                loadClipPlayerVideo(pageClip)
            }
    }

    /**
     * DRM applies only to protected content, and only when this build has DRM enabled.
     */
    fun mapperDrmProperty(isDrmProtected: Boolean): Boolean = isDrmProtected && drmEnabled

    /**
     * Uses flatMap where the episode and clip paths use concatMap, so if getPageLive emits more
     * than once, the built PageLiveBOs may arrive out of order.
     */
    fun getLivePageVideo(videoUrl: String?): Observable<PageLiveBO> {
        // Logs before validation, so a null or blank URL is still logged before requireValidUrl
        // throws.
        Timber.d("videoUrl getLivePageVideo $videoUrl")
        return playerRepository.getPageLive(videoUrl.requireValidUrl())
            .flatMap { pageLiveDTO ->
                loadLiveChannel(pageLiveDTO)
            }
    }

    /**
     * Same shape as getPlaybackUrl: validate, fetch the clip page, resolve its channel, build the
     * PageClipBO.
     */
    fun getPageClip(videoUrl: String?): Observable<PageClipBO> {
        return playerRepository.getPageClip(videoUrl.requireValidUrl())
            .concatMap { pageClipDTO ->
                loadClipChannel(pageClipDTO)
            }
    }

    /**
     * Fetches the episode page first, then its player video; the pair keeps page metadata next to
     * the playable sources.
     */
    override fun getPlayerInfo(
        videoUrl: String?,
    ): Observable<Pair<PageEpisodeBO, PlayerVideoBO>> =
        getPlaybackUrl(videoUrl).concatMap { pageEpisodeBO ->
            fetchEpisodeVideo(pageEpisodeBO)
        }

    /**
     * Returns null when the episode has no link, because the elvis return inside the argument list
     * leaves the function before ItemRowBO is built. progress always starts at 0 and packageId is
     * always null here.
     */
    override fun mapEpisodeToItemRow(pageEpisodeBO: PageEpisodeBO): ItemRowBO? {
        return ItemRowBO(
            contentId = pageEpisodeBO.id,
            title = pageEpisodeBO.title.orEmpty(),
            type = RowItemTypeBO.EPISODE,
            image = pageEpisodeBO.imageBO,
            channelPropertyBO = pageEpisodeBO.channel,
            subTitle = pageEpisodeBO.formatTitle,
            progress = 0f,
            link = pageEpisodeBO.link ?: return null,
            ticket = pageEpisodeBO.ticketBO,
            productionYear = pageEpisodeBO.productionYear,
            claim = pageEpisodeBO.claim,
            open = pageEpisodeBO.open,
            imageFormat = pageEpisodeBO.imageFormat,
            nextContentLink = pageEpisodeBO.nextContentLink,
            packageId = null,
            isAudio = pageEpisodeBO.isAudio,
            isPodcast = pageEpisodeBO.isPodcast,
            isVideoPodcast = pageEpisodeBO.isVideoPodcast
        )
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an episode whose channel id is missing or
     * empty is looked up by mainChannel. A blank id such as " " is not empty and is used as is.
     */
    private fun loadEpisodeChannel(pageEpisodeDTO: PageEpisodeDTO): Observable<PageEpisodeBO> {
        return fetchChannelObservable(
            (if (TextUtils.isEmpty(pageEpisodeDTO.chanel?.id)) pageEpisodeDTO.mainChannel
            else pageEpisodeDTO.chanel?.id)
        ).map { pageEpisodeDTO.buildPageEpisode(it) }
    }

    /**
     * Only a null channel id falls back to the page's own id; an empty id is passed to the lookup
     * unchanged.
     */
    private fun loadLiveChannel(pageLiveDTO: PageLiveDTO): Observable<PageLiveBO> {
        return fetchChannelObservable(
            pageLiveDTO.chanel?.id ?: pageLiveDTO.id
        ).map { pageLiveDTO.buildPageLive(it) }
    }

    /**
     * There is no fallback here: a clip without a channel id is built with an empty
     * ChannelPropertyDTO.
     */
    private fun loadClipChannel(pageClipDTO: PageClipDTO): Observable<PageClipBO> {
        return fetchChannelObservable(
            pageClipDTO.chanel?.id
        ).map { pageClipDTO.buildPageClip(it) }
    }

    /**
     * doOnError only logs; the error still reaches the subscriber of getLiveStream.
     */
    private fun loadClipPlayerVideo(pageClip: PageClipBO): Observable<Pair<PageClipBO, PlayerVideoBO>> =
        getPlayerVideo(pageClip.urlVideo, contentType = pageClip.contentType)
            .map { pageClip to it }
            .doOnError { error ->
                Timber.e(error, "Error loading player video of %s", pageClip)
            }

    /**
     * With drm false, this emits true at once. With drm true, the repository value is read and a
     * repository error becomes false. Only when both drmEnabled and that value are false does the
     * result follow observeProtocol, inverted; otherwise the repository value is emitted as is.
     */
    private fun checkDrmEnabled(drm: Boolean): Observable<Boolean> =
        if (drm) {
            // The build flag is passed to the repository call, and onErrorReturn keeps a failed
            // lookup from failing playback.
            playerRepository.getDrmEnabledProperty(drmEnabled)
                .onErrorReturn { false }
                .flatMap { drmDisable ->
                    if (!drmEnabled && !drmDisable) {
                        // If observeProtocol emits more than once, each negated value leads to
                        // another player-video request downstream through concatMap.
                        sslProtocolUseCase.observeProtocol().map { !it }
                    } else {
                        Observable.just(drmDisable)
                    }
                }
        } else {
            // Non-DRM requests skip the property lookup entirely.
            Observable.just(true)
        }

    /**
     * Single.zip waits for both inputs before the request is made; if either Single fails, the
     * returned Observable fails and no request is sent. The USP flag is sent inverted, so
     * uspDisabled true becomes false in the call, and the device pattern string is passed through
     * as received.
     */
    private fun fetchPlayerVideo(url: String, drm: Boolean, disableDrm: Boolean): Observable<PlayerVideoDTO> =
        Single.zip(
            getUspDisabledUseCase.isUspDisabled(),
            getDynamicPatternDeviceUseCase.getDynamicPatternDevice(),
            BiFunction<Boolean, String, Pair<Boolean, String>> { uspDisabled, patternDevice ->
                Pair(uspDisabled, patternDevice)
            }
        ).flatMapObservable { pair ->
            // the drm flag is only sent when it is set
            playerRepository.getPlayerVideo(url, drm.takeIf { it }, !pair.first, pair.second)
        }

    /**
     * Live videos are keyed by their own id, other videos by their channel field. A null key
     * yields an empty ChannelPropertyDTO without a lookup, and a lookup error is replaced the same
     * way, so channel data is optional for playback.
     */
    private fun fetchChannelProperty(
        playerVideoDTO: PlayerVideoDTO
    ): Observable<Pair<PlayerVideoDTO, ChannelPropertyDTO>> {
        val channelId = if (playerVideoDTO.live) playerVideoDTO.id else playerVideoDTO.channel
        return channelId?.let {
            channelPropertyLocalRepository.getChannelPropertyById(it)
                .onErrorReturn { ChannelPropertyDTO() }
                .map { channelProperty -> Pair(playerVideoDTO, channelProperty) }
                .toObservable()
        } ?: Observable.just(Pair(playerVideoDTO, ChannelPropertyDTO()))
    }

    /**
     * concatMap emits the video once for every value the sync emits, and only after it.
     */
    private fun checkStartOverFlow(playerVideo: PlayerVideoBO): Observable<PlayerVideoBO> =
        syncUserSubscriptions(playerVideo.userInfo)
            .concatMap { Observable.just(playerVideo) }

    /**
     * Compares the package ids in the video's user info with the purchased package ids. List
     * equality is element-wise and ordered: subscriptions [a, b] against purchases [b, a] count as
     * different and trigger loginUseCase.getUserData(). Every branch emits true, and a logged-out
     * user gets true without a purchases query.
     */
    private fun syncUserSubscriptions(userInfo: UserInfoBO?): Observable<Boolean> {
        // Computed once, before the logged-in check. A null userInfo gives an empty list, which
        // equals an empty purchase list, so no refresh happens.
        val subscribedPackageIds = userInfo.toPackageIds()
        return accountUseCase.isUserLogged().concatMap { isLogged ->
            if (isLogged) {
                purchasesUseCase.getPurchasesStatus()
                    .map { it.toPurchasedPackageIds() }
                    .flatMap { purchasedPackageIds ->
                        // refresh the user data when the purchases differ from the video's subscriptions
                        if (subscribedPackageIds != purchasedPackageIds) {
                            // The fetched user data is discarded and only its success matters; a
                            // failure propagates as an error through checkStartOverFlow to
                            // getPlayerVideo.
                            loginUseCase.getUserData().flatMapObservable { Observable.just(true) }
                        } else {
                            Observable.just(true)
                        }
                    }
            } else {
                Observable.just(true)
            }
        }
    }

    /**
     * A null receiver gives an empty list rather than null, so the comparison in
     * syncUserSubscriptions always has a list to compare.
     */
    private fun UserInfoBO?.toPackageIds(): ArrayList<String> {
        val packageIds = ArrayList<String>()
        if (this != null) {
            for (subscription in subscriptions) {
                packageIds.add(subscription.packageId)
            }
        }
        return packageIds
    }

    /**
     * Keeps purchase order, which matters because the comparison is ordered.
     */
    private fun List<PurchasesPackageBO>.toPurchasedPackageIds() = map { it.id }

    /**
     * Positional constructor call, so argument order must match PlayerVideoBO exactly. id is
     * required: `!!` throws when it is null, and inside the map operator that becomes onError of
     * getPlayerVideo. details carries the paywall flag. The channel is mapped with the local
     * toChannelPropertyBO, and the images list fills only the character, horizontal and vertical
     * paths.
     */
    private fun toPlayerVideoBO(
        playerVideoDTO: PlayerVideoDTO,
        channelPropertyDTO: ChannelPropertyDTO,
        contentType: String?,
        details: Boolean,
    ): PlayerVideoBO = PlayerVideoBO(
        playerVideoDTO.id!!,
        playerVideoDTO.ageRating?.let {
            // Exact, case-sensitive match against the enum names; an unknown rating gives null
            // rather than failing.
            AgeCalificationBO.values().find { ageCalificationBO ->
                ageCalificationBO.name.equals(it)
            }
        },
        playerVideoDTO.tipo,
        playerVideoDTO.videoType,
        playerVideoDTO.metricType,
        playerVideoDTO.title.orEmpty(),
        playerVideoDTO.descripcion.orEmpty(),
        playerVideoDTO.format?.title.orEmpty(),
        playerVideoDTO.format?.id.orEmpty(),
        playerVideoDTO.format?.image?.imagesList?.let { imagesList ->
            ImagesListBO(
                imagesList.character?.path,
                imagesList.horizontal?.path,
                null,
                null,
                null,
                null,
                imagesList.vertical?.path,
                null,
                null,
                null,
                null,
                null
            )
        },
        playerVideoDTO.imgPoster,
        playerVideoDTO.imgLogo,
        playerVideoDTO.positionLogo,
        channelPropertyDTO.toChannelPropertyBO(),
        playerVideoDTO.geoblocked ?: false,
        playerVideoDTO.live,
        playerVideoDTO.sourcesBO(),
        playerVideoDTO.autoplay ?: false,
        playerVideoDTO.freeWheel.toFreeWheelBO(),
        playerVideoDTO.launch?.toLaunchBO(),
        playerVideoDTO.conviva?.toConvivaBO(),
        playerVideoDTO.comscore?.toComscoreBO(),
        playerVideoDTO.duration,
        playerVideoDTO.progress,
        playerVideoDTO.timeVideoStartOver,
        playerVideoDTO.maxQuality,
        playerVideoDTO.playMaxQuality,
        buildMilestones(
            playerVideoDTO.milestones,
            playerVideoDTO.duration,
            playerVideoDTO.videoType,
            contentType,
            playerVideoDTO.isVertical
        ),
        null,
        null,
        playerVideoDTO.userInfo?.toUserInfoBO(),
        playerVideoDTO.toLiveSourceBOList(true),
        playerVideoDTO.toLiveSourceBOList(false),
        playerVideoDTO.metadataUrl,
        null,
        details,
        playerVideoDTO.fastChannel,
        playerVideoDTO.cooficialLanguage,
        playerVideoDTO.audioDescriptionEnabled,
        playerVideoDTO.endTime,
        playerVideoDTO.hashtag,
        playerVideoDTO.associatedEpisodeId,
        playerVideoDTO.associatedRate,
        playerVideoDTO.sourcesType,
        playerVideoDTO.zenmeTor?.toZenmeTorBO(),
        playerVideoDTO.isVertical,
        playerVideoDTO.codConduct.joinConductCodes()
    )

    /**
     * formatTitle and mainChannelId are both filled with the page id, and a missing U7D link gives
     * an empty u7dUrl.
     */
    private fun PageLiveDTO.buildPageLive(channelPropertyDTO: ChannelPropertyDTO): PageLiveBO =
        PageLiveBO(
            urlVideoStarOver,
            urlVideo,
            title,
            self?.url.orEmpty(),
            channelUseCase.toChannelPropertyBO(channelPropertyDTO),
            mainChannelId = id,
            formatTitle = id,
            u7dUrl = linkU7D?.href.orEmpty(),
            id = id,
            image = image.toImageBO()
        )

    /**
     * title falls back to the format title, dates to 0, image to ImageBO(null) and isVertical to
     * false. The channel goes through channelUseCase rather than the local mapper.
     */
    private fun PageClipDTO.buildPageClip(channelPropertyDTO: ChannelPropertyDTO): PageClipBO =
        PageClipBO(
            formatTitle = format?.title,
            publicationDate = publicationDate ?: 0L,
            modifiedDate = lastModifiedDate ?: 0L,
            currentSeason = currentSeason?.title,
            numberEpisode = numberEpisode,
            nextUrlVideo = urlNextVideo,
            imageBO = image.toImageBO() ?: ImageBO(null),
            urlVideo = urlVideo,
            title = title ?: format?.title,
            url = self?.url,
            recommendedFormats = recommendedFormats,
            channel = channelUseCase.toChannelPropertyBO(channelPropertyDTO),
            formatId = format?.id,
            id = id,
            mainChannelId = chanel?.id,
            formatUrl = format?.link?.href,
            contentType = contentType,
            episodeUrl = linkEpisode?.href,
            urlPreviousVideo = urlPreviousVideo,
            isVertical = isVertical ?: false
        )

    /**
     * A null drm on the page means no DRM request. VisibilityErrorHandler runs before the logging
     * handler, both as side effects, and doOnError does not stop the error from reaching the
     * subscriber.
     */
    private fun fetchEpisodeVideo(pageEpisodeBO: PageEpisodeBO): Observable<Pair<PageEpisodeBO, PlayerVideoBO>> =
        getPlayerVideo(
            pageEpisodeBO.urlVideo,
            drm = pageEpisodeBO.drm ?: false,
            contentType = pageEpisodeBO.type
        ).map { pageEpisodeBO to it }
            .doOnError(VisibilityErrorHandler(pageEpisodeBO))
            .doOnError { error ->
                Timber.e(error, "Error loading player video of %s", pageEpisodeBO)
            }

    /**
     * Shared by the three page paths. A null id skips the repository and emits an empty
     * ChannelPropertyDTO, and a lookup error is replaced the same way, so page building continues
     * without channel data.
     */
    private fun fetchChannelObservable(channelId: String?): Observable<ChannelPropertyDTO> =
        channelId?.let {
            channelPropertyLocalRepository.getChannelPropertyById(channelId)
                .onErrorReturn { ChannelPropertyDTO() }
                .toObservable()
        } ?: Observable.just(ChannelPropertyDTO())

    /**
     * isBlank also covers the empty case. Examples: null, "" and "   " all throw
     * NullPointerException with "Url not valid", while " a " is returned unchanged, without
     * trimming.
     */
    private fun String?.requireValidUrl(): String {
        if (this == null || this.isEmpty() || this.isBlank()) {
            throw NullPointerException("Url not valid")
        }
        return this
    }

    /**
     * Start-over is reported as available whenever a start-over URL is present; nothing else is
     * checked.
     */
    private fun PageLiveBO.toCheckStartOverBO() = CheckIfHasStartOverBO(
        url,
        title,
        formatTitle,
        !urlVideoStarOver.isNullOrEmpty()
    )

    // region mappers

    private fun TagDTO?.toTagBO(): TagBO? = this
        ?.takeIf { !it.title.isNullOrEmpty() }
        ?.takeIf { !it.link.pageType.isNullOrEmpty() }
        ?.takeIf {
            // Only tags linking to a KEYWORD, GENRE or CATEGORY page survive, each compared with
            // the enum's toString; any other page type gives null.
            it.link.pageType == PageTypeBO.KEYWORD.toString()
                    || it.link.pageType == PageTypeBO.GENRE.toString()
                    || it.link.pageType == PageTypeBO.CATEGORY.toString()
        }
        ?.let {
            // These elvis returns are non-local returns from toTagBO, allowed because let is
            // inline: a null title or an unmappable link makes the whole function return null.
            TagBO(
                title = it.title ?: return null,
                link = it.link.toLinkBO() ?: return null
            )
        }

    /**
     * Requires id and title and returns null if either is missing. Only toPlayerVideoBO uses it;
     * the page builders use channelUseCase.toChannelPropertyBO instead.
     */
    private fun ChannelPropertyDTO.toChannelPropertyBO(): ChannelPropertyBO? {
        return ChannelPropertyBO(
        this.id ?: return null,
        this.title ?: return null,
        this.color,
        this.imageURL,
        this.whiteImageURL,
        this.miniImageURL,
        this.dogImageURL,
        this.eventId,
        this.adobeEventName,
        this.main,
        this.kidz,
        this.iconShadow,
        this.iconClear
    )
    }

    /**
     * A link that can't be mapped becomes a placeholder LinkBO with empty href and url and EPISODE
     * type, so a season always has a link. seasonId is read from the raw href even when the mapped
     * link was replaced.
     */
    private fun SeasonDTO.toSeasonBO() = SeasonBO(
        title = this.title,
        link = this.link.toLinkBO() ?: LinkBO("", PageTypeBO.EPISODE, ""),
        seasonId = this.link?.href.getSeasonId()
    )

    /**
     * Same as toSeasonBO, with the title defaulted to an empty string.
     */
    private fun CurrentSeasonDTO.toCurrentSeasonBO() = SeasonBO(
        title = this.title.orEmpty(),
        link = this.link.toLinkBO() ?: LinkBO("", PageTypeBO.EPISODE, ""),
        seasonId = this.link?.href.getSeasonId()
    )

    /**
     * Needs the link href, title and id, and returns null if any is missing. channelNameAdobe
     * takes the link's url, or an empty string.
     */
    private fun ChannelLinkDTO.toChannelLinkBO(): ChannelLinkBO? {
        return ChannelLinkBO(
        link = this.link?.href ?: return null,
        title = this.title ?: return null,
        id = this.id ?: return null,
        channelNameAdobe = this.link?.url ?: ""
    )
    }

    /**
     * A user without an id maps to null, so the PlayerVideoBO carries no userInfo and
     * syncUserSubscriptions compares against an empty list.
     */
    private fun UserInfoDTO.toUserInfoBO(): UserInfoBO? {
        return UserInfoBO(
        id = this.id ?: return null,
        subscriptions = mSubscriptions.toSubscriptionBOList(),
        userAgeRating = this.userAgeRating?.let { ratingId ->
            AgeCalificationBO.values().find { ageCalification ->
                ageCalification.name.equals(ratingId)
            }
        }
    )
    }

    /**
     * A null list gives an empty list, and return@forEach skips null entries, acting like
     * continue.
     */
    private fun List<SubscriptionDTO?>?.toSubscriptionBOList(): List<SubscriptionBO> {
        val arrayList = ArrayList<SubscriptionBO>()
        this?.forEach {
            arrayList.add(it?.toSubscriptionBO() ?: return@forEach)
        }
        return arrayList
    }

    /**
     * A missing package id becomes an empty string, which still takes part in the package
     * comparison in syncUserSubscriptions.
     */
    private fun SubscriptionDTO.toSubscriptionBO(): SubscriptionBO {
        return SubscriptionBO(
            packageId = packageId.orEmpty()
        )
    }

    /**
     * Unknown item types default to EPISODE, missing links to a placeholder LinkBO, missing flags
     * to false and missing times to 0. channelPropertyBO is always null here.
     */
    private fun RowItemDTO.toItemRowBO(): ItemRowBO = ItemRowBO(
        contentId = this.contentId,
        title = this.title.orEmpty(),
        type = this.type.toRowItemType() ?: RowItemTypeBO.EPISODE,
        image = this.image.toImageBO(),
        channelPropertyBO = null,
        subTitle = this.subTitle,
        progress = this.progress,
        link = this.link.toLinkBO() ?: LinkBO("", PageTypeBO.EPISODE, ""),
        ticket = this.ticket?.let { ticket ->
            TicketBO.values().find {
                // The ticket is matched by exact enum name; no match gives null.
                it.name.equals(ticket)
            }
        },
        captionText = this.captionText.orEmpty(),
        lowercaseText = this.lowercaseText.orEmpty(),
        monoChapter = this.monoChapter ?: false,
        startTime = this.startTime ?: 0L,
        endTime = this.endTime ?: 0L,
        description = this.description,
        videoCategory = this.videoCategory,
        videoGenre = this.videoGenre,
        ageRating = this.ageRating,
        logoUrl = this.logoUrl,
        productionYear = this.productionYear,
        claim = this.claim,
        open = this.open,
        imageFormat = this.imageFormat.toImageBO(),
        aggregatorType = this.aggregatorType,
        mainChannel = this.mainChannel,
        visibility = this.visibility,
        notDownloadable = this.notDownloadable,
        formatID = this.formatID,
        linkFormat = this.linkFormat.toLinkBO(),
        packageId = this.packageId,
        seasonEpNumber = this.seasonEpNumber,
        hasToHideTextItemRow = this.hasToHideTextItemRow ?: false
    )

    /**
     * href and url are required, and either missing gives null. An unknown or missing pageType
     * falls back to EPISODE instead of failing.
     */
    private fun LinkDTO?.toLinkBO(): LinkBO? {
        if (this == null) return null
        return LinkBO(
            href = this.href ?: return null,
            pageType = this.pageType.toPageType() ?: PageTypeBO.EPISODE,
            url = this.url ?: return null
        )
    }

    /**
     * Exact, case-sensitive name match, so "episode" does not match EPISODE and gives null.
     */
    private fun String?.toPageType(): PageTypeBO? = this?.let {
        PageTypeBO.values().find { pageTypeBO ->
            pageTypeBO.name.equals(it)
        }
    }

    /**
     * Same matching rule as toPageType, over RowItemTypeBO.
     */
    private fun String?.toRowItemType(): RowItemTypeBO? = this?.let {
        RowItemTypeBO.values().find { rowItemTypeBO ->
            rowItemTypeBO.name.equals(it)
        }
    }

    /**
     * Same matching rule as toPageType, over RowTypeBO.
     */
    private fun String?.toRowType(): RowTypeBO? = this?.let {
        RowTypeBO.values().find { rowTypeBO ->
            rowTypeBO.name.equals(it)
        }
    }

    /**
     * Delegates to imageMapper, which also receives null receivers.
     */
    private fun ImageDTO?.toImageBO(): ImageBO? = imageMapper.mapImage(this)

    // Sources are only mapped when present or when there is no metadata url to load them from
    private fun PlayerVideoDTO.hasPlayableSources() = sources != null || metadataUrl == null

    /**
     * 4K handling applies only when maxQuality is exactly "4K"; any other value, including null,
     * maps the sources as plain.
     */
    private fun PlayerVideoDTO.sourcesBO(): List<SourceBO>? =
        if (hasPlayableSources()) sources.toSourceBOList(maxQuality == "4K") else null

    /**
     * true selects sourcesLive and false selects sourcesStartOver; toPlayerVideoBO calls it once
     * with each. Both give null when hasPlayableSources is false.
     */
    private fun PlayerVideoDTO.toLiveSourceBOList(live: Boolean): List<SourceBO>? =
        if (hasPlayableSources()) {
            (if (live) sourcesLive else sourcesStartOver).toSourceBOList(maxQuality == "4K")
        } else {
            null
        }

    /**
     * Empty results collapse to null. Example: [null, source without type] maps to [], which
     * takeIf turns into null, so callers never get an empty list.
     */
    private fun List<SourceDTO?>?.toSourceBOList(is4K: Boolean): List<SourceBO>? {
        return this?.mapNotNull { it.toSourceBO(is4K) }
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * A null source, src or type drops the entry.
     */
    private fun SourceDTO?.toSourceBO(is4K: Boolean): SourceBO? {
        if (this == null) return null
        val widevineUrl = buildWidevineUrl(is4K && type == "application/dash+xml")
        // The DASH smil path is switched only when a license URL was built, the video is 4K and
        // the hardwareUseCase device check returns false. Example: under those conditions
        // ".../dash.smil" becomes ".../dash4K.smil"; otherwise src is kept as is.
        val source = (if (widevineUrl != null && is4K && !hardwareUseCase.isAmazonDevice()) {
            src.replaceDashSmilUrl()
        } else {
            src
        }) ?: return null
        return SourceBO(
            source,
            type ?: return null,
            widevineUrl
        )
    }

    /**
     * Builds the license URL only when both drm.widevine and token are present, appending the
     * token as a customToken query parameter; otherwise the SourceBO gets no license URL.
     */
    private fun SourceDTO.buildWidevineUrl(isDash4K: Boolean): String? =
        if (drm != null && drm?.widevine != null && token != null) {
            "${drm?.widevine}&customToken=$token"
        } else {
            null
        }

    /**
     * Replaces every occurrence of "dash.smil"; a null string stays null.
     */
    private fun String?.replaceDashSmilUrl() = this?.replace("dash.smil", "dash4K.smil")

    /**
     * Chooses one milestone strategy, checked in this order: non-vertical EPISODE or RECORDING,
     * then LIVE, then vertical, then contentType SHORT or EXTRA; anything else gets an empty list.
     * A vertical LIVE video takes the LIVE branch, and a vertical SHORT takes the vertical one.
     * Server milestones are used only in the first branch.
     */
    private fun buildMilestones(
        milestones: List<MilestonesDTO?>?,
        duration: Float?,
        videoType: String?,
        contentType: String?,
        isVertical: Boolean
    ): List<MilestonesBO> {
        val milestoneList = ArrayList<MilestonesBO>().run {
            // Server milestones are kept here, each needing init and text, followed by one closing
            // milestone when duration is known.
            if (!isVertical && (videoType == "EPISODE" || videoType == "RECORDING")) {
                // space is where an end-of-video milestone without its own end stops: six seconds
                // before the end, or Double.MAX_VALUE when duration is unknown.
                val space = if (duration != null) {
                    duration - 6.0
                } else {
                    Double.MAX_VALUE
                }
                // filterNotNull and mapNotNull drop null entries and every rejected milestone; a
                // null list adds nothing.
                addAll(milestones?.filterNotNull()?.mapNotNull {
                    val start = it.init ?: return@mapNotNull null
                    val isEnd = it.endVideo ?: false
                    // A milestone without an end is kept only when it is the end-of-video one,
                    // which then ends at space; other milestones without an end are dropped.
                    val end = it.end ?: if (isEnd) space else return@mapNotNull null
                    val text = it.text ?: return@mapNotNull null
                    // an end-of-video milestone without end is kept while it starts before the last 10 seconds
                    val isSpace = if (isEnd) {
                        // With an unknown duration this is null, so isSpace stays false.
                        val endVideoDuration = duration?.toDouble()?.minus(10)
                        // True only when duration - 10 is greater than start.
                        endVideoDuration?.compareTo(start) == 1
                    } else {
                        false
                    }
                    // Example with a null duration: an end-of-video milestone without an end
                    // passes this check, ends at Double.MAX_VALUE, and no closing milestone is
                    // added later.
                    if (it.end == null && duration != null && !isSpace) return@mapNotNull null
                    // With duration 600, space is 594. An end-of-video milestone without an end
                    // starting at 595 is dropped above, as it starts in the last 10 seconds. Here
                    // isSpace only matters when end is not positive, for example when duration
                    // is 6 or less.
                    if (start >= 0 && (end > 0 || isEnd && isSpace) && text.isNotEmpty()) {
                        MilestonesBO(
                            init = start,
                            end = end,
                            endVideo = isEnd,
                            text = text
                        )
                    } else {
                        null
                    }
                } ?: ArrayList())
                // Closing milestone over the last five seconds. With duration 600 it spans 595 to
                // 600, after any end-of-video milestone stopped at space 594.
                if (duration != null) {
                    add(
                        MilestonesBO(
                            init = duration - 5.0,
                            end = duration.toDouble(),
                            endVideo = true,
                            text = "CANCELAR"
                        )
                    )
                }
            } else if (videoType == "LIVE") {
                // The single milestone starts and ends at Double.MAX_VALUE, and duration is
                // ignored.
                add(
                    MilestonesBO(
                        init = Double.MAX_VALUE,
                        end = Double.MAX_VALUE,
                        endVideo = true,
                        text = "FIN"
                    )
                )
            } else if (isVertical) {
                // Only vertical videos with a known duration get a milestone, from duration to
                // Double.MAX_VALUE; without a duration the list stays empty.
                if (duration != null) {
                    Timber.d("isVertical añado milestone a mano al final")
                    add(
                        MilestonesBO(
                            init = duration.toDouble(),
                            end = Double.MAX_VALUE,
                            endVideo = true,
                            text = "FIN"
                        )
                    )
                }
            } else if (contentType == "SHORT" || contentType == "EXTRA") {
                // Example: duration 45 gives a milestone from 35 to Double.MAX_VALUE.
                if (duration != null) {
                    val space = duration - 10.0
                    Timber.d("_RECOMMENDED_ añado milestone a mano 10s")
                    add(
                        MilestonesBO(
                            init = space,
                            end = Double.MAX_VALUE,
                            endVideo = true,
                            text = "CANCELAR"
                        )
                    )
                }
            }
            // run returns the filled list itself.
            this
        }
        return milestoneList
    }

    /**
     * Plain field-by-field copy; the nullable return type never yields null here, since the
     * constructor call always completes.
     */
    private fun LaunchDTO.toLaunchBO(): LaunchBO? = LaunchBO(
        section = this.section,
        category = this.category,
        channel = this.channel,
        type = this.type,
        name = this.name,
        embeddedMode = this.embeddedMode,
        genres = this.genres,
        format = this.format,
        duration = this.duration,
        season = this.season,
        episodeNumber = this.episodeNumber,
        creator = this.creator,
        firstAirDate = this.firstAirDate,
        rating = this.rating,
        publicationDate = this.publicationDate
    )

    /**
     * A null DTO still yields a FreeWheelBO with an empty id, all flags false, zero preroll
     * duration and empty cuepoints, tags and ad breaks; the slots stay null.
     */
    private fun FreewheelDTO?.toFreeWheelBO(): FreeWheelBO = FreeWheelBO(
        id = this?.id.orEmpty(),
        live = this?.live ?: false,
        prerolls = this?.prerolls ?: false,
        midrolls = this?.midrolls ?: false,
        postrolls = this?.postrolls ?: false,
        adpause = this?.adpause ?: false,
        prerollsDuration = this?.prerollsDuration ?: 0,
        cuepoints = this?.cuepoints ?: emptyList(),
        tags = this?.tags ?: hashMapOf(),
        prerollSlot = this?.prerollSlot.toAdSlotBO(),
        midrollSlot = this?.midrollSlot.toAdSlotBO(),
        patternId = this?.patternId,
        adpauseSlot = this?.adpauseSlot.toAdPauseSlotBO(),
        adBreaks = this?.advBreaks?.map { AdBreakBO(it.start, it.end) } ?: emptyList()
    )

    /**
     * Unlike FreeWheel, a missing id drops the whole ZenmeTor block.
     */
    private fun ZenmeTorDTO.toZenmeTorBO(): ZenmeTorBO? {
        // The elvis return leaves before anything is built. The other defaults match
        // toFreeWheelBO, though there is no adpause data here.
        return ZenmeTorBO(
        id = this.id ?: return null,
        live = this.live ?: false,
        prerolls = this.prerolls ?: false,
        midrolls = this.midrolls ?: false,
        postrolls = this.postrolls ?: false,
        prerollsDuration = this.prerollsDuration ?: 0,
        cuepoints = this.cuepoints ?: emptyList(),
        tags = this.tags ?: hashMapOf(),
        prerollSlot = this.prerollSlot.toAdSlotBO(),
        midrollSlot = this.midrollSlot.toAdSlotBO(),
        patternId = this.patternId,
        adBreaks = this.advBreaks?.map { AdBreakBO(it.start, it.end) } ?: emptyList()
    )
    }

    /**
     * A null slot stays null, and a null adUnits list stays null rather than becoming empty.
     */
    private fun AdSlotDTO?.toAdSlotBO() = this?.let {
        AdSlotBO(
            maxDuration = this.maxDuration,
            adUnits = this.adUnits?.map { it.toAdUnitBO() }
        )
    }

    private fun AdUnitDTO.toAdUnitBO() = AdUnitBO(
        adUnitType = this.adUnitType,
        maxAds = this.maxAds,
        maxIndivAdDuration = this.maxIndivAdDuration
    )

    /**
     * Same null handling as toAdSlotBO.
     */
    private fun AdPauseSlotDTO?.toAdPauseSlotBO() = this?.let {
        AdPauseSlotBO(
            adUnits = this.adUnits?.map { it.toAdPauseUnitBO() }
        )
    }

    private fun AdPauseUnitDTO.toAdPauseUnitBO() = AdPauseUnitBO(
        adUnitType = this.adUnitType,
        maxAds = this.maxAds,
        numAdPause = this.numAdPause
    )

    /**
     * A null DTO gives null; the fields are copied as is.
     */
    private fun KantarDTO?.toKantarBO() = this?.let {
        KantarBO(
            programID = this.programID,
            firstBroadcastDate = this.firstBroadcastDate,
            firstBroadcastTime = this.firstBroadcastTime,
            typeTvStream = this.typeTvStream,
            kantarGenre = this.kantarGenre,
            channelId = this.channelId
        )
    }

    /**
     * The nested kantar block goes through toKantarBO, so a missing one stays null.
     */
    private fun ComscoreDTO?.toComscoreBO() = this?.let {
        ComscoreBO(
            comscoreTag = this.comscoreTag,
            channel = this.channel,
            kantar = this.kantar.toKantarBO(),
            contentForm = this.contentForm
        )
    }

    /**
     * isLive is a string here and defaults to the text "false". The DTO's assetName goes into the
     * BO's assertName field.
     */
    private fun ConvivaDTO?.toConvivaBO() = this?.let {
        ConvivaBO(
            customMetadata = this.customMetadata,
            assertName = this.assetName,
            videoDuration = this.videoDuration,
            isLive = this.isLive ?: "false",
            customAdvMetadata = this.customAdvMetadata
        )
    }

    // endregion mappers

    // region to rowBO

    private fun AdvGoogleDTO?.toAdvGoogleBO(): AdvGoogleBO? = this?.run {
        // A null DTO gives null.
        AdvGoogleBO(
            adUnit = this.adUnit,
            keyValues = this.keyValues,
            url = this.url
        )
    }

    /**
     * href is defaulted to empty, while hrefU7D keeps the raw, possibly null, href. recommended
     * and hideTitle are true only when the DTO holds exactly true, and an unknown type defaults to
     * EPISODE.
     */
    private fun RowDTO.toRowBO(): RowBO = RowBO(
        href = this.href.orEmpty(),
        id = this.id.orEmpty(),
        title = this.title.orEmpty(),
        type = this.type.toRowType() ?: RowTypeBO.EPISODE,
        itemRows = this.rowItems?.mapNotNull {
            // Null row items are skipped.
            it?.toItemRowBO()
        } ?: emptyList(),
        pageInfoMiniBO = this.pageInfo.toPageInfoMiniBO(),
        recommended = this.recommended == true,
        defaultSortType = this.defaultSortType,
        hrefU7D = this.href,
        rowSize = this.rowSize,
        hideTitle = this.hideTitle == true,
        image = this.image.toImageBO(),
        claim = this.claim,
        subTitle = this.subTitle,
        aggregatorType = this.aggregatorType,
        description = this.description,
        hasUseHideTextItemRow = this.hasUseHideTextItemRow ?: false
    )

    /**
     * Missing page info reads as no next and no previous page.
     */
    private fun PageInfoDTO?.toPageInfoMiniBO() = PageInfoMiniBO(
        hasNext = this?.hasNext == true,
        hasPrevious = this?.hasPrevious == true
    )

    /**
     * Trims each code and drops null or empty ones, then joins them with ", " and ends with ".".
     * Example: [" A ", null, "", "B"] gives "A, B."; a list with no usable code gives null instead
     * of a lone ".".
     */
    private fun List<String?>?.joinConductCodes(): String? {
        return this?.mapNotNull { code ->
            code?.trim()?.takeIf { it.isNotEmpty() }
        }?.takeIf { conductCodes ->
            conductCodes.isNotEmpty()
        }?.joinToString(
            separator = ", ",
            postfix = "."
        )
    }

    /**
     * Positional constructor call, so argument order matters. The next-video URL falls back to
     * urlNextRecording. tags are mapped without the page-type filter that toTagBO applies to
     * genreLink and categoryLink, using a placeholder LinkBO when the link is missing. seasons
     * default to an empty list, and the channel goes through channelUseCase.
     */
    private fun PageEpisodeDTO.buildPageEpisode(channelPropertyDTO: ChannelPropertyDTO): PageEpisodeBO =
        PageEpisodeBO(
            format?.title,
            publicationDate ?: 0L,
            lastModifiedDate ?: 0L,
            drm,
            urlNextVideo ?: urlNextRecording,
            currentSeason?.title.orEmpty(),
            currentSeason?.seasonNumber,
            numberEpisode,
            urlVideo,
            title ?: format?.title,
            self?.url,
            self.toLinkBO(),
            image.toImageBO() ?: ImageBO(null),
            ticket?.let { ticket ->
                TicketBO.values().firstOrNull { ticketBO ->
                    ticketBO.name.equals(ticket)
                }
            },
            recommendedFormats,
            channelUseCase.toChannelPropertyBO(channelPropertyDTO),
            nationalValue,
            internationalValue,
            format?.id,
            advGoogleDTO.toAdvGoogleBO(),
            format?.monoChapter ?: false,
            id,
            productionYear,
            claim,
            open,
            imageFormat.toImageBO(),
            mainChannel,
            categoryMapper.map(category),
            packages?.map { episodePackageDTO ->
                episodePackageMapper.toEpisodePackageBO(episodePackageDTO)
            },
            format?.link?.href,
            rows?.map { rowDTO -> rowDTO.toRowBO() },
            languages,
            shortDescription,
            tags?.map { tagDTO ->
                TagBO(tagDTO.title.orEmpty(), tagDTO.link.toLinkBO() ?: LinkBO("", PageTypeBO.EPISODE, ""))
            },
            notDownloadable,
            currentSeason?.toCurrentSeasonBO(),
            rrss?.url,
            seasons?.map { seasonDTO -> seasonDTO.toSeasonBO() } ?: emptyList(),
            chanel?.toChannelLinkBO(),
            linkLive?.toLinkBO(),
            associatedEpisode = associatedEpisode?.toLinkBO(),
            metricDataBO = MetricDataBO(
                seoTitle = seoTitle.orEmpty(),
                formatTitle = format?.title.orEmpty(),
                url = self?.url.orEmpty(),
                pageType = metricType.orEmpty()
            ),
            description = description,
            ageRating = ageRating,
            logoUrl = logoUrl,
            genreLink = genreLink.toTagBO(),
            categoryLink = categoryLink.toTagBO(),
            linkEpisode = linkEpisode?.let { it.toLinkBO() },
            type = type,
            urlAudioDescription = urlAudioDescription.toLinkBO(),
            linkTrailer = linkTrailer.toLinkBO(),
            linkFirstMinutes = linkFirstMinutes.toLinkBO(),
            isFirstMinutes = isFirstMinutes ?: false,
            isTrailer = isTrailer ?: false,
            isAudio = isAudio,
            isPodcast = isPodcast,
            isVideoPodcast = isVideoPodcast,
            urlPreviousVideo = urlPreviousVideo,
            isVertical = isVertical,
            maxQuality = maxQuality
        )

    // endregion to rowBO

    companion object {}
}
