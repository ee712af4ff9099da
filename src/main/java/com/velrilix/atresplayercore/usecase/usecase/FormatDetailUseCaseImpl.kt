/*
 * Builds a FormatDetailPageBO for a format page by fetching the page from AtresplayerRepository
 * and pairing it with the channel property stored locally under the page's mainChannel.
 * getFormatInfo resolves only a continue-watching video id, and only for vertical pages.
 * getFormatDetailWithRows resolves a full ContinueWatchingBO and can filter rows by type. Both
 * pipelines go through pageWithChannel and then a shared set of private mappers. The mappers drop
 * any row, item, season, tag or link whose required fields are null or whose type string matches
 * no enum constant, and log some of these drops through Timber. Each public pipeline ends in
 * retryObservableOnUnauthorized, with clearUserData passed as its action.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.AdvGoogleDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.ContinueWatchingResponseDTO
import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.PageInfoDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.data.entity.SeasonDTO
import com.velrilix.atresplayercore.data.entity.TagDTO
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.ContinueWatchingBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.SeasonBO
import com.velrilix.atresplayercore.usecase.entity.TagBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.getSeasonId
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized

import io.reactivex.Observable
import io.reactivex.ObservableSource

import timber.log.Timber

/**
 * Use case that turns repository DTOs into business objects for the format detail screen. It calls
 * playerUseCase only to resolve the in-progress episode and video behind a continue-watching link,
 * and uses imageMapper for every image conversion.
 */
class FormatDetailUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val playerUseCase: PlayerUseCaseImpl,
    private val imageMapper: ImageMapper
) : FormatDetailUseCase {

    companion object {}

    /**
     * concatMap handles emitted pages one at a time in order. The rows are never filtered here,
     * and continueWatchingBO is always the default one, so only continueWatchingCurrentId can
     * carry resume data, and only for vertical pages.
     */
    override fun getFormatInfo(formatPageUrl: String): Observable<FormatDetailPageBO> =
        atresplayerRepository.getPage(formatPageUrl)
            .concatMap { page ->
                pageWithChannel(page)
            }
            .flatMap { result ->
                formatDetailSource(result)
            }
            .retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }

    /**
     * Emits "" instead of failing when the URL is null, the response is not in progress, or the
     * player lookup errors. mapFormatDetailPage later turns that "" into a null
     * continueWatchingCurrentId.
     */
    fun getContinueWatchingVideoId(continueWatchingUrl: String?): Observable<String> =
        continueWatchingUrl?.let {
            // The lambda parameter is unused; the captured, smart-cast continueWatchingUrl is
            // passed instead.
            atresplayerRepository.getContinueWatching(continueWatchingUrl)
                .flatMap {
                    formatIdSource(it)
                }
        } ?: Observable.just("")

    /**
     * An empty rowTypeFilteredList keeps every row that maps. A non-empty list keeps only rows
     * whose type maps to one of its entries. For example, a filter of [A] drops a row whose type
     * maps to B, and also drops a row whose type matches no RowTypeBO.
     */
    fun getFormatDetailWithRows(
        formatPageUrl: String,
        rowTypeFilteredList: List<RowTypeBO>
    ): Observable<FormatDetailPageBO> =
        atresplayerRepository.getPage(formatPageUrl)
            .concatMap { page ->
                pageWithChannel(page)
            }
            .flatMap { result ->
                continueWatchingForPair(result)
            }
            .map { result ->
                buildFormatDetail(rowTypeFilteredList, result)
            }
            .retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }

    /**
     * The empty filter list means rows are not filtered by type, only by their required fields.
     */
    override fun getFormatDetail(formatPageUrl: String): Observable<FormatDetailPageBO> =
        getFormatDetailWithRows(
            formatPageUrl = formatPageUrl,
            rowTypeFilteredList = arrayListOf()
        )

    /**
     * Calls the player only when the response is in progress and has a link href. In the pair,
     * first is the episode and second is the video, going by the argument order passed to
     * buildContinueWatching. A player error does not fail the stream but still yields a
     * ContinueWatchingBO without video data.
     */
    private fun continueWatchingSource(dto: ContinueWatchingResponseDTO): Observable<ContinueWatchingBO> {
        return if (dto.inProgress && dto.link?.href != null) {
            playerUseCase.getPlayerInfo(dto.link?.href!!)
                .map { buildContinueWatching(dto, it.second, it.first, null) }
                .onErrorReturn {
                    // For a VisibilityApiException the text is built as "currentSeason - title"
                    // from the page error. For example, season "T2" and title "Episode 5" give "T2
                    // - Episode 5", which buildContinueWatching then uses as the title. Any other
                    // error gives null, so the title falls back to "".
                    val error = when (it) {
                        is VisibilityApiException -> "${it.pageError?.currentSeason} - ${it.pageError?.title}"
                        else -> {
                            null
                        }
                    }
                    buildContinueWatching(dto, null, null, error)
                }
        } else {
            // Not in progress or no href: the BO keeps the response's own fields, with progress 0
            // and an empty title.
            Observable.just(buildContinueWatching(dto, null, null, null))
        }
    }

    /**
     * A null URL skips the network call entirely and emits defaultContinueWatching.
     * continueWatchingForPair relies on this for pages without a continue-watching link.
     */
    override fun getContinueWatching(url: String?): Observable<ContinueWatchingBO> =
        url?.let {
            atresplayerRepository.getContinueWatching(url)
                .flatMap {
                    continueWatchingSource(it)
                }
        } ?: Observable.just(defaultContinueWatching())

    private fun buildContinueWatching(
        dto: ContinueWatchingResponseDTO,
        videoDto: PlayerVideoBO?,
        episodeDto: PageEpisodeBO?,
        errorSeason: String?
    ): ContinueWatchingBO {
        // The title prefers the video title, then the error text, then "". progress uses toInt on
        // the player progress, so a fractional value such as 42.9 becomes 42. It is 0 when no video
        // was resolved. watchUrl comes from the response itself, not from the player.
        return ContinueWatchingBO(
            inProgress = dto.inProgress,
            url = dto.link?.href,
            title = videoDto?.title ?: errorSeason ?: "",
            progress = videoDto?.progress?.toInt() ?: 0,
            watchUrl = dto.watch,
            currentSeason = episodeDto?.currentSeason
        )
    }

    /**
     * Sets only inProgress to false; any other fields keep the defaults of the ContinueWatchingBO
     * constructor. It is used wherever no continue-watching data applies.
     */
    private fun defaultContinueWatching() = ContinueWatchingBO(inProgress = false)

    /**
     * A page without mainChannel, or a failed local lookup, is paired with a fresh
     * ChannelPropertyDTO, so a channel problem never fails the page load. mapChannelProperty later
     * decides whether that DTO becomes a ChannelPropertyBO or null.
     */
    private fun pageWithChannel(
        pageDTO: PageDTO
    ): ObservableSource<Pair<PageDTO, ChannelPropertyDTO>> {
        return pageDTO.mainChannel?.let { mainChannel ->
            channelPropertyLocalRepository.getChannelPropertyById(mainChannel)
                .onErrorReturn { ChannelPropertyDTO() }
                .map { Pair(pageDTO, it) }
                .toObservable()
        } ?: Observable.just(Pair(pageDTO, ChannelPropertyDTO()))
    }

    /**
     * Attaches the continue-watching result to the page and channel pair. getContinueWatching
     * handles a null continueWatching URL without a request.
     */
    private fun continueWatchingForPair(result: Pair<PageDTO, ChannelPropertyDTO>): Observable<Triple<PageDTO, ChannelPropertyDTO, ContinueWatchingBO>> =
        getContinueWatching(url = result.first.continueWatching).map { Triple(result.first, result.second, it) }

    /**
     * The id argument is always null on this path, because resume state travels in
     * continueWatchingBO instead.
     */
    private fun buildFormatDetail(
        rowTypeFilteredList: List<RowTypeBO>,
        result: Triple<PageDTO, ChannelPropertyDTO, ContinueWatchingBO>
    ): FormatDetailPageBO {
        val pageDto = result.first
        val channelProperty = mapChannelProperty(result.second)
        return mapFormatDetailPage(
            dto = pageDto,
            channelProperty = channelProperty,
            rowTypeFilteredList = rowTypeFilteredList,
            continueWatching = result.third,
            id = null
        )
    }

    /**
     * Only vertical pages make the extra continue-watching request, and its result becomes
     * continueWatchingCurrentId. Non-vertical pages are mapped at once, and id keeps its default
     * of null.
     */
    private fun formatDetailSource(result: Pair<PageDTO, ChannelPropertyDTO>): ObservableSource<FormatDetailPageBO> =
            if (result.first.isVertical) {
                getContinueWatchingVideoId(result.first.continueWatching).map {
                    mapFormatDetailPage(
                        dto = result.first,
                        channelProperty = mapChannelProperty(result.second),
                        rowTypeFilteredList = arrayListOf(),
                        continueWatching = defaultContinueWatching(),
                        id = it
                    )
                }
            } else {
                Observable.just(
                    mapFormatDetailPage(
                        dto = result.first,
                        channelProperty = mapChannelProperty(result.second),
                        rowTypeFilteredList = arrayListOf(),
                        continueWatching = defaultContinueWatching()
                    )
                )
            }

    /**
     * Resolves the id of the video (the second value of the player pair) behind an in-progress
     * link. When the response is not in progress, has no href, or the player errors, it emits ""
     * so the page still maps.
     */
    private fun formatIdSource(dto: ContinueWatchingResponseDTO): Observable<String> {
        return if (dto.inProgress && dto.link?.href != null) {
            playerUseCase.getPlayerInfo(dto.link?.href!!).map {
                it.second.id
            }.onErrorReturn { "" }
        } else {
            Observable.just("")
        }
    }

    /**
     * Returns null unless both id and title are non-null. Every other field is copied as-is, nulls
     * included.
     */
    private fun mapChannelProperty(dto: ChannelPropertyDTO): ChannelPropertyBO? {
        return dto.id?.let { id ->
            dto.title?.let { title ->
                ChannelPropertyBO(
                    id = id,
                    title = title,
                    color = dto.color,
                    imageURL = dto.imageURL,
                    whiteImageURL = dto.whiteImageURL,
                    miniImageURL = dto.miniImageURL,
                    dogImageURL = dto.dogImageURL,
                    eventId = dto.eventId,
                    adobeEventName = dto.adobeEventName,
                    main = dto.main,
                    kidz = dto.kidz,
                    iconShadow = dto.iconShadow,
                    iconClear = dto.iconClear
                )
            }
        }
    }

    /**
     * Absent strings map to "", absent dates to 0L and absent lists to empty lists. Nested objects
     * such as links, tags and images become null when their own mapper rejects them. The format
     * title fills both title and metricDataBO.formatTitle.
     */
    private fun mapFormatDetailPage(
        dto: PageDTO,
        channelProperty: ChannelPropertyBO?,
        rowTypeFilteredList: List<RowTypeBO>,
        continueWatching: ContinueWatchingBO,
        id: String? = null
    ): FormatDetailPageBO {
        // continueWatchingCurrentId turns the empty string from getContinueWatchingVideoId into null, so ""
        // never reaches callers as an episode id. On the non-vertical path id is left at its
        // default of null. The ticket is matched by exact enum name, and an unknown value gives
        // null.
        return FormatDetailPageBO(
            id = dto.id ?: "",
            title = dto.format?.title ?: "",
            channelPropertyBO = channelProperty,
            rows = mapRows(dto.rows, rowTypeFilteredList),
            description = dto.description,
            ticket = dto.ticket?.let { ticket ->
                TicketBO.values().find { it.name == ticket }
            },
            publicationDate = dto.publicationDate ?: 0L,
            modificationDate = dto.lastModifiedDate ?: 0L,
            image = mapImageBO(dto.image),
            seasons = mapSeasons(dto.seasons),
            maxQuality = dto.maxQuality,
            ageRating = dto.ageRating,
            languages = dto.languages ?: arrayListOf(),
            linkBO = mapLink(dto.format?.link),
            metricDataBO = MetricDataBO(
                seoTitle = dto.seoTitle ?: "",
                formatTitle = dto.format?.title ?: "",
                url = dto.self?.url ?: "",
                pageType = dto.metricType
            ),
            continueWatchingUrl = dto.continueWatching ?: "",
            continueWatchingBO = continueWatching,
            url = dto.self?.href ?: "",
            captionText = dto.captionText ?: "",
            lowercaseText = dto.lowercaseText ?: "",
            tags = mapTags(dto.tags),
            monoChapter = dto.format?.monoChapter ?: false,
            logoUrl = dto.logoUrl,
            videoCategory = dto.videoCategory,
            videoGenre = dto.videoGenre,
            seoDescription = dto.seoDescription,
            productionYear = dto.productionYear,
            claim = dto.claim,
            isPremiumContent = dto.isPremiumContent,
            open = dto.open,
            formatId = dto.format?.id,
            genreLink = mapTag(dto.genreLink),
            categoryLink = mapTag(dto.categoryLink),
            shortDescription = dto.shortDescription,
            formatMainUrl = dto.format?.link?.href,
            urlAudioDescription = mapLink(dto.urlAudioDescription),
            linkTrailer = mapLink(dto.linkTrailer),
            linkFirstMinutes = mapLink(dto.linkFirstMinutes),
            advGoogle = mapAdvGoogle(dto.advGoogleDTO),
            rrss = dto.rrss?.url,
            nationalValue = dto.nationalValue,
            internationalValue = dto.internationalValue,
            urlSignedLink = mapLink(dto.linkSignado),
            isAudio = dto.isAudio,
            isPodcast = dto.isPodcast,
            isVideoPodcast = dto.isVideoPodcast,
            isVertical = dto.isVertical,
            continueWatchingCurrentId = if (id == "") null else id
        )
    }

    // Mappers
    private fun mapAdvGoogle(dto: AdvGoogleDTO?): AdvGoogleBO? =
        dto?.let {
            // A null AdvGoogleDTO gives null; otherwise the three fields are copied unchanged.
            AdvGoogleBO(
                adUnit = it.adUnit,
                keyValues = it.keyValues,
                url = it.url
            )
        }

    /**
     * Every image in this class goes through imageMapper, so its null handling decides whether row
     * items survive.
     */
    private fun mapImageBO(image: ImageDTO?): ImageBO? = imageMapper.mapImage(image)

    /**
     * All three parts are required: href, a pageType whose string matches a PageTypeBO name
     * exactly, and url. For example, a link whose pageType is not the name of any PageTypeBO
     * constant maps to null even when href and url are set.
     */
    private fun mapLink(dto: LinkDTO?): LinkBO? =
        dto?.href?.let { href ->
            mapPageType(dto.pageType)?.let { pageType ->
                dto.url?.let { url ->
                    LinkBO(
                        href = href,
                        pageType = pageType,
                        url = url
                    )
                }
            }
        }

    /**
     * A missing pageInfo is read as a single page, with both hasNext and hasPrevious false.
     */
    private fun mapPageInfo(dto: PageInfoDTO?): PageInfoMiniBO {
        return PageInfoMiniBO(
            hasNext = dto?.hasNext ?: false,
            hasPrevious = dto?.hasPrevious ?: false
        )
    }

    /**
     * The match is exact and case-sensitive against the enum constant names; a null or unmatched
     * string gives null.
     */
    private fun mapPageType(result: String?): PageTypeBO? =
        result?.let { resultName ->
            PageTypeBO.values().find { it.name == resultName }
        }

    /**
     * The filter check runs before the null checks. Because the filter list holds only non-null
     * RowTypeBO values, a non-empty filter also rejects rows whose type is null or unknown. An
     * empty filter lets every row through to the null checks.
     */
    private fun mapRow(dto: RowDTO?, rowTypeFilteredList: List<RowTypeBO>): RowBO? =
        if (rowTypeFilteredList.isEmpty() || rowTypeFilteredList.contains(mapRowType(dto?.type))) {
            dto?.href?.let { href ->
                dto.title?.let { title ->
                    mapRowType(dto.type)?.let { rowType ->
                        RowBO(
                            href = href,
                            id = dto.id ?: "",
                            title = title,
                            type = rowType,
                            itemRows = mapRowItems(dto.rowItems),
                            pageInfoMiniBO = mapPageInfo(dto.pageInfo),
                            recommended = dto.recommended ?: false,
                            hideTitle = dto.hideTitle ?: false,
                            image = mapImageBO(dto.image),
                            claim = dto.claim,
                            subTitle = dto.subTitle,
                            description = dto.description,
                            hasUseHideTextItemRow = dto.hasUseHideTextItemRow ?: false,
                            hidePretitle = dto.hidePretitle ?: false
                        )
                    }
                }
            } ?: run {
                // Reached when the row is null or when its href, title or mapped type is null.
                // Each case logs and skips the row.
                Timber.d(
                    formatLogMessage(
                        this.getClassName(),
                        "mapRow",
                        "Some fields of this row are null: ${dto?.type} ${dto?.title}"
                    )
                )
                null
            }
        } else {
            // Logged only when a non-empty filter excludes the row's mapped type.
            Timber.d(
                formatLogMessage(
                    this.getClassName(),
                    "mapRow",
                    "This row type is filtered out: ${dto?.type} ${dto?.title}"
                )
            )
            null
        }

    /**
     * An item needs a title, a known type, a mappable image and a mappable link, or it is dropped.
     * When imageFormat is present it is the only image tried, so image is not used as a fallback
     * if imageFormat fails to map. The title is trimmed but not checked for being empty.
     */
    private fun mapRowItem(dto: RowItemDTO?): ItemRowBO? =
        dto?.let {
            // Progress is capped at 100 but not raised from below. For example, 140f becomes 100f
            // and -5f stays -5f.
            it.title?.trim()?.let { mappedTitle ->
                mapRowItemType(it.type)?.let { rowItemType ->
                    mapImageBO(it.imageFormat ?: it.image)?.let { mappedImage ->
                        mapLink(it.link)?.let { link ->
                            ItemRowBO(
                                contentId = it.contentId,
                                title = mappedTitle,
                                type = rowItemType,
                                image = mappedImage,
                                channelPropertyBO = null,
                                subTitle = it.subTitle?.trim(),
                                progress = kotlin.math.min(100f, it.progress),
                                link = link,
                                ticket = it.ticket?.let { ticket ->
                                    TicketBO.values().find { it.name == ticket }
                                },
                                monoChapter = it.monoChapter ?: false,
                                description = it.description?.trim(),
                                videoCategory = it.videoCategory?.trim(),
                                videoGenre = it.videoGenre?.trim(),
                                ageRating = it.ageRating?.trim(),
                                logoUrl = it.logoUrl,
                                productionYear = it.productionYear,
                                claim = it.claim,
                                open = it.open,
                                imageFormat = mapImageBO(it.imageFormat),
                                packageId = it.packageId,
                                isVertical = it.isVertical,
                                seasonEpNumber = it.seasonEpNumber,
                                hasToHideTextItemRow = it.hasToHideTextItemRow ?: false
                            )
                        }
                    }
                }
            }
        } ?: run {
            // Runs both for a null DTO and for any required field that fails, because each nested
            // let returns null on failure.
            Timber.d(
                formatLogMessage(
                    this.getClassName(),
                    "mapRow",
                    "Some field is null or empty for rowItem ${dto?.title}"
                )
            )
            null
        }

    private fun mapRowItemType(result: String?): RowItemTypeBO? =
        result?.let { resultName ->
            RowItemTypeBO.values().find { it.name == resultName }
        }

    /**
     * Keeps the source order and skips items that mapRowItem rejects; a null list gives an empty
     * list.
     */
    private fun mapRowItems(list: List<RowItemDTO>?): List<ItemRowBO> {
        val finalList = mutableListOf<ItemRowBO>()
        list?.let {
            it.forEach { rowItem ->
                mapRowItem(rowItem)?.let { mappedRowItem ->
                    finalList.add(mappedRowItem)
                }
            }
            return finalList
        }
        return finalList
    }

    /**
     * Same exact-name lookup as mapPageType, against RowTypeBO.
     */
    private fun mapRowType(result: String?): RowTypeBO? =
        result?.let { resultName ->
            RowTypeBO.values().find { it.name == resultName }
        }

    /**
     * Rows that are filtered out or incomplete are left out, so the result can be shorter than the
     * input but keeps its order.
     */
    private fun mapRows(list: List<RowDTO>?, rowTypeFilteredList: List<RowTypeBO>): List<RowBO> {
        val finalList = mutableListOf<RowBO>()
        list?.let {
            it.forEach { row ->
                mapRow(row, rowTypeFilteredList)?.let { row ->
                    finalList.add(row)
                }
            }
        }
        return finalList
    }

    /**
     * A season exists only if its link fully maps, and its id is taken from the mapped link's href
     * through getSeasonId. The title is passed through even when null.
     */
    private fun mapSeason(dto: SeasonDTO): SeasonBO? =
        mapLink(dto.link)?.let {
            SeasonBO(dto.title, it, it.href.getSeasonId())
        } ?: run {
            Timber.d(
                formatLogMessage(
                    this.getClassName(),
                    "mapSeason",
                    "Season mapping error [title: ${dto.title}]"
                )
            )
            null
        }

    /**
     * Null input gives an empty list, and seasons that fail to map are skipped with a log entry.
     */
    private fun mapSeasons(list: List<SeasonDTO>?): List<SeasonBO> {
        val finalList = mutableListOf<SeasonBO>()
        list?.let {
            it.forEach { season ->
                mapSeason(season)?.let { mappedSeason ->
                    finalList.add(mappedSeason)
                }
            }
            return finalList
        }
        return finalList
    }

    /**
     * A tag is kept only when its title and link pageType are non-empty and the pageType string
     * equals the toString of KEYWORD, GENRE or CATEGORY. Its link must also pass mapLink, which
     * further needs href and url. Any other pageType, even a valid PageTypeBO name, gives null.
     */
    private fun mapTag(dto: TagDTO?): TagBO? {
        if (dto == null) return null
        if (dto.title.isNullOrEmpty() || dto.link.pageType.isNullOrEmpty()) return null

        // This comparison uses toString of the enum constants, while mapLink matches by name; a
        // link passes both checks only when the two strings agree.
        val correctPageType = dto.link.pageType == PageTypeBO.KEYWORD.toString() ||
            dto.link.pageType == PageTypeBO.GENRE.toString() ||
            dto.link.pageType == PageTypeBO.CATEGORY.toString()

        return if (correctPageType) {
            TagBO(
                title = dto.title ?: return null,
                link = mapLink(dto.link) ?: return null
            )
        } else {
            null
        }
    }

    /**
     * Used for the page tag list; genreLink and categoryLink go through mapTag directly with the
     * same rules. Rejected tags are dropped without logging.
     */
    private fun mapTags(list: List<TagDTO>?): List<TagBO> {
        val finalTagList = mutableListOf<TagBO>()

        list?.forEach {
            val mappedTag = mapTag(it)
            if (mappedTag != null) {
                finalTagList += mappedTag
            }
        }

        return finalTagList
    }
}
