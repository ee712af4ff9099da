/*
 * Turns channel data from the remote repositories into business objects. Channel links, live lists
 * and pages are fetched remotely, then combined with channel properties read from the local
 * property store. That store is filled by syncChannelProperties or getRemoteChannelProperties, so
 * reads only see properties after one of them has run. Every parse helper drops an input that is
 * missing required fields and logs it, so callers get shorter lists instead of errors. Remote
 * chains pass clearUserData to retryObservableOnUnauthorized.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.AdvGoogleDTO
import com.velrilix.atresplayercore.data.entity.ChannelLinkDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.LiveChannelListDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.data.entity.TagDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGPageProgrammingDTO
import com.velrilix.atresplayercore.data.entity.epg.EPGRowProgrammingDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepository
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.ChannelBO
import com.velrilix.atresplayercore.usecase.entity.ChannelLinkBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.ItemLiveBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.LiveChannelListBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.SectionInfoBO
import com.velrilix.atresplayercore.usecase.entity.TagBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.logMessage
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import timber.log.Timber

/**
 * Holds no mutable state of its own. The only shared state is the local channel property store,
 * which the sync methods overwrite and getChannelPropertyMap, getChannelsObservable and
 * getChannelList read.
 */
class ChannelUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val myAtresplayerRepository: MyAtresplayerRepository,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val categoryUseCase: CategoryUseCase,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val accountRepository: AccountRepository,
    private val imageMapper: ImageMapper,
    _linkMapper: LinkMapper
) : ChannelUseCase {

    /**
     * Used only by getChannelInfo to map section links; every other link goes through parseLink or
     * parseLinkWithFallback.
     */
    private val linkMapper: LinkMapper = _linkMapper

    /**
     * Each emitted remote list replaces the local store: everything is deleted before the new
     * entries are saved, so a property removed remotely does not survive locally. The DTO list is
     * passed downstream unchanged, and nothing happens until the result is subscribed.
     */
    private fun syncChannelPropertiesObservable(): Observable<List<ChannelPropertyDTO>> {
        return myAtresplayerRepository.getRemoteChannelPropertyList().doOnNext { channelPropertyList ->
            channelPropertyLocalRepository.deleteAllChannelProperty()
            channelPropertyList.forEach { channelProperty ->
                channelPropertyLocalRepository.saveChannelProperty(channelProperty)
            }
        }
    }

    /**
     * With a null url the result completes without emitting. A caller that concatMaps over it
     * therefore gets no item for that input.
     */
    private fun getCategoriesOrEmpty(url: String?): Observable<List<CategoryBO>> {
        return if (url != null) {
            categoryUseCase.getCategories(url)
        } else {
            Observable.empty()
        }
    }

    /**
     * singleOrError fails the Single with an error if the link source completes without an item or
     * emits more than one list.
     */
    private fun getInternalChannelList(channelsUrl: String): Single<List<ChannelLinkBO>> {
        return atresplayerRepository.getChannelLinks(channelsUrl).retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }.map(::mapChannelList).singleOrError()
    }

    /**
     * Each stored DTO goes through toChannelPropertyBO. Entries lacking id or title are dropped,
     * and the rest keep the key they were stored under.
     */
    fun getChannelPropertyMap(): Single<Map<String, ChannelPropertyBO>> {
        return channelPropertyLocalRepository.getChannelPropertyList().map { channelPropertyMap ->
            channelPropertyMap.mapNotNull { entry ->
                toChannelPropertyBO(entry.value)?.let {
                    entry.key to it
                }
            }.toMap()
        }
    }

    /**
     * Needs non-empty href and url plus a page type that matches a PageTypeBO name exactly. A null
     * dto and an incomplete dto both make the let yield null, so the error is logged in both
     * cases. For example, pageType "LIVE" gives PageTypeBO.LIVE, while "live" gives null. Because
     * every optional page link is parsed here, a page simply lacking one of them also logs this
     * error.
     */
    private fun parseLink(dto: LinkDTO?): LinkBO? {
        return dto?.let {
            val href = it.href
            val pageType = findPageType(it.pageType)
            val url = it.url
            if (href != null && pageType != null && url != null && href.isNotEmpty() && url.isNotEmpty()) {
                LinkBO(href, pageType, url)
            } else {
                null
            }
        } ?: run {
            Timber.e(formatLogMessage(getClassName(), "mapLink", "LinkLive parse error"))
            null
        }
    }

    /**
     * The link's own page type wins, and fallbackPageType is only tried when that is null or
     * unknown. For example, a link with no pageType on a page whose pageType is "LIVE" becomes a
     * LIVE link. href and url must still be non-empty.
     */
    private fun parseLinkWithFallback(link: LinkDTO?, fallbackPageType: String?): LinkBO? {
        return link?.let {
        val pageType = findPageType(it.pageType) ?: findPageType(fallbackPageType)
            val href = it.href
            if (href != null && pageType != null) {
                val url = it.url
                if (url != null && href.isNotEmpty() && url.isNotEmpty()) {
                    LinkBO(href, pageType, url)
                } else null
            } else null
        } ?: run {
            Timber.e(formatLogMessage(getClassName(), "mapLink", "Link parse error"))
            null
        }
    }

    /**
     * Exact, case-sensitive match on the enum name; a null or unknown string gives null.
     */
    private fun findPageType(pageStringType: String?): PageTypeBO? {
        return pageStringType?.let { stringType ->
            PageTypeBO.values().find { it.name == stringType }
        }
    }

    /**
     * Same exact name match as findPageType, against RowItemTypeBO.
     */
    private fun findRowItemType(rowItemDtoType: String?): RowItemTypeBO? {
        return rowItemDtoType?.let { dtoItemType ->
            RowItemTypeBO.values().find { it.name == dtoItemType }
        }
    }

    /**
     * Same exact name match as findPageType, against RowTypeBO.
     */
    private fun findRowType(rowStringType: String?): RowTypeBO? {
        return rowStringType?.let { stringType ->
            RowTypeBO.values().find { it.name == stringType }
        }
    }

    /**
     * Only id and title are required. Every other field is copied as-is and may stay null. On
     * failure the log line carries both values to show which one was missing.
     */
    override fun toChannelPropertyBO(channelPropertyDTO: ChannelPropertyDTO): ChannelPropertyBO? {
        return if (channelPropertyDTO.id != null && channelPropertyDTO.title != null) {
            ChannelPropertyBO(
                id = channelPropertyDTO.id,
                title = channelPropertyDTO.title,
                color = channelPropertyDTO.color,
                imageURL = channelPropertyDTO.imageURL,
                whiteImageURL = channelPropertyDTO.whiteImageURL,
                miniImageURL = channelPropertyDTO.miniImageURL,
                dogImageURL = channelPropertyDTO.dogImageURL,
                eventId = channelPropertyDTO.eventId,
                adobeEventName = channelPropertyDTO.adobeEventName,
                main = channelPropertyDTO.main,
                kidz = channelPropertyDTO.kidz,
                iconShadow = channelPropertyDTO.iconShadow,
                iconClear = channelPropertyDTO.iconClear

            )
        } else {
            Timber.e(
                formatLogMessage(
                    getClassName(),
                    "mapChannelProperty",
                    "ChannelProperty parse error [id: ${channelPropertyDTO.id}, title: ${channelPropertyDTO.title}]"
                )
            )
            null
        }
    }

    /**
     * An item survives only with a title, a type, a parseable link and a type matching a
     * RowItemTypeBO name. The return inside the constructor arguments exits the whole function.
     * Progress is capped at 100: 140 becomes 100 and 35.5 stays 35.5, while values below zero pass
     * through. Text fields are trimmed, and caption and lowercase text default to an empty string.
     * An unknown ticket name becomes null, and channelPropertyBO is always null here.
     */
    private fun mapRowItem(dto: RowItemDTO?): ItemRowBO? {
        return if (dto == null) {
            null
        } else {
            if (dto.title != null) {
                val type = dto.type ?: return null
                val link = parseLink(dto.link) ?: return null
                ItemRowBO(
                    contentId = dto.contentId?.trim(),
                    title = dto.title.trim(),
                    type = findRowItemType(type) ?: return null,
                    image = imageMapper.mapImage(dto.image),
                    channelPropertyBO = null,
                    subTitle = dto.subTitle?.trim(),
                    progress = min(100f, dto.progress).toFloat(),
                    link = link,
                    ticket = dto.ticket?.let { ticketDto ->
                        TicketBO.values().find { it.name == ticketDto }
                    },
                    captionText = dto.captionText?.trim() ?: "",
                    lowercaseText = dto.lowercaseText?.trim() ?: "",
                    monoChapter = dto.monoChapter ?: false,
                    startTime = dto.startTime ?: 0,
                    endTime = dto.endTime ?: 0,
                    description = dto.description?.trim(),
                    videoCategory = dto.videoCategory?.trim(),
                    videoGenre = dto.videoGenre?.trim(),
                    ageRating = dto.ageRating?.trim(),
                    logoUrl = dto.logoUrl,
                    productionYear = dto.productionYear,
                    claim = dto.claim,
                    open = dto.open,
                    imageFormat = imageMapper.mapImage(dto.imageFormat),
                    packageId = dto.packageId,
                    isAudio = dto.isAudio,
                    isPodcast = dto.isPodcast,
                    isVideoPodcast = dto.isVideoPodcast,
                    isVertical = dto.isVertical,
                    seasonEpNumber = dto.seasonEpNumber,
                    hasToHideTextItemRow = dto.hasToHideTextItemRow ?: false
                )
            } else null

        }
    }

    /**
     * Order is kept, each failed item is logged and dropped, and a null list gives an empty list.
     */
    private fun mapRowItems(dto: List<RowItemDTO?>?): List<ItemRowBO> {
        return dto?.mapNotNull { rowItemDto ->
            mapRowItem(rowItemDto).also {
                if (it == null) {
                    logMessage("mapRowItems", "RowItem parse error")
                }
            }
        } ?: mutableListOf()
    }

    /**
     * Pairs each live item with textures from the channel property DTO keyed by the item's
     * mainChannel. An item is kept only when contentId, title, image, a parseable link, startTime,
     * endTime, geoblocked and rightsBroadcast are all present. Every kept item gets the same
     * liveUrl, built from the list-level link.
     */
    private fun mapLiveChannelList(
        dto: LiveChannelListDTO,
        channelPropertyMap: Map<String, ChannelPropertyDTO>
    ): LiveChannelListBO {
        // A null item list is logged once and replaced by an empty list. A present list keeps only
        // the items that mapped.
        val items = dto.itemLiveList?.mapNotNull { item ->
            val publicTexture = item.mainChannel?.let { channelPropertyMap[it]?.iconClear } ?: ""
            // iconClear feeds mainChannelImageUrl and iconShadow feeds shadowChannelImageUrl.
            // Either becomes an empty string when mainChannel, its property entry or the icon is
            // absent.
            val shadowTexture = item.mainChannel?.let { channelPropertyMap[it]?.iconShadow } ?: ""
            val contentId = item.contentId
            val title = item.title
            val image = item.image
            // A missing description becomes an empty string, so it never drops the item.
            val itemLive = if (contentId != null && title != null && image != null) {
                val description = item.description ?: ""
                val itemImage = imageMapper.mapImage(image)
                // Each let in the chain yields null on a missing value, which discards the item. A
                // null item.link skips parseLink, so only the item-level error below is logged.
                item.link?.let { parseLink(it) }?.let { link ->
                    item.startTime?.let { startTime ->
                        item.endTime?.let { endTime ->
                            item.geoblocked?.let { geoblocked ->
                                item.rightsBroadcast?.let { rightsBroadcast ->
                                    ItemLiveBO(
                                        contentId = contentId,
                                        title = title,
                                        description = description,
                                        image = itemImage,
                                        link = link,
                                        startTime = startTime,
                                        endTime = endTime,
                                        geoblocked = geoblocked,
                                        rightsBroadcasts = rightsBroadcast,
                                        nextProgram = item.nextProgram ?: "",
                                        mainChannelImageUrl = publicTexture,
                                        shadowChannelImageUrl = shadowTexture,
                                        programLogoUrl = item.logoUrl,
                                        recording = parseLink(item.recording),
                                        liveUrl = LinkBO(
                                            href = dto.link?.href ?: "",
                                            pageType = PageTypeBO.LIVE,
                                            url = dto.link?.url ?: ""
                                        ),
                                        formatId = item.formatId,
                                        linkFormat = parseLink(item.linkFormat),
                                        episodeTitle = item.episodeTitle
                                    )
                                }
                            }
                        }
                    }
                }
            } else null
            if (itemLive == null) {
                logMessage("mapLiveChannelList", "Item live parse error")
            }
            itemLive
        }.also {
            if (it == null) {
                logMessage("mapLiveChannelList", "ItemList live parse error")
            }
        } ?: mutableListOf()

        // A missing title does not drop the list; it becomes an empty string after a log line.
        val title = dto.title ?: run {
            logMessage("mapLiveChannelList", "This live channel list don't have title")
            ""
        }
        return LiveChannelListBO(
            title = title,
            itemLiveList = items,
            href = dto.href,
            rowSize = dto.rowSize
        )
    }

    /**
     * A null href, title or type returns null without logging, while empty strings are logged.
     * When rowTypeFilteredList is not empty, a type outside it is rejected. An unknown type name
     * is also rejected then, because firstOrNull yields null and the list never contains null.
     * With an empty filter list every type reaches findRowType, and an unknown name is logged as a
     * parse error.
     */
    private fun mapRow(dto: RowDTO?, rowTypeFilteredList: List<RowTypeBO>): RowBO? {
        if (dto == null || dto.href == null) return null
        val id = dto.id ?: ""
        val title = dto.title ?: return null
        val type = dto.type ?: return null
        if (dto.href.isEmpty() || title.isEmpty() || type.isEmpty()) {
            Timber.e(formatLogMessage(getClassName(), "mapRow", "Some field is null or empty for rowDTO $title"))
            return null
        }
        if (rowTypeFilteredList.isEmpty().not() && rowTypeFilteredList.contains(RowTypeBO.values().firstOrNull { it.name == type }).not()) {
            Timber.e(formatLogMessage(getClassName(), "mapRow", "This row type is filtered out: $type"))
            return null
        }
        val rowTypeBO = findRowType(type) ?: run {
            Timber.e(formatLogMessage(getClassName(), "mapRow", "Row type parse error"))
            return null
        }
        val rowItems = mapRowItems(dto.rowItems)
        // Rows are always built with both paging flags false.
        val seeMorePageInfo = PageInfoMiniBO(
            hasNext = false,
            hasPrevious = false
        )
        // auxItemRows follows the same item rules as rowItems, and an empty id stands in for a
        // missing one.
        return RowBO(
            href = dto.href,
            id = id,
            title = title,
            type = rowTypeBO,
            itemRows = rowItems,
            pageInfoMiniBO = seeMorePageInfo,
            recommended = dto.recommended ?: false,
            rowSize = dto.rowSize,
            hideTitle = dto.hideTitle ?: false,
            image = imageMapper.mapImage(dto.image),
            claim = dto.claim,
            subTitle = dto.subTitle,
            description = dto.description,
            auxItemRows = mapRowItems(dto.auxItemRows),
            logoUrl = dto.logoUrl,
            hasUseHideTextItemRow = dto.hasUseHideTextItemRow ?: false
        )
    }

    /**
     * Rows rejected by mapRow are dropped silently at this level, and a null list gives an empty
     * list.
     */
    private fun mapRows(dto: List<RowDTO?>?, rowTypeFilteredList: List<RowTypeBO>): List<RowBO> {
        return dto?.mapNotNull { rowDto ->
            mapRow(rowDto, rowTypeFilteredList)
        } ?: emptyList()
    }

    /**
     * The main channel and categories arrive already resolved. Missing title, dates, menuU7Ds and
     * metric strings get an empty string or 0, and only a missing title is logged. self is the one
     * link that can borrow the page's pageType through parseLinkWithFallback.
     */
    private fun mapPage(dto: PageDTO,
                        mainChannel: ChannelPropertyBO?,
                        categories: List<CategoryBO>,
                        rowTypeFilteredList: List<RowTypeBO>): PageBO {
        return PageBO(
            title = dto.title ?: "".also { logMessage("mapPage", "Page without title") },
            linkVertical = parseLink(dto.linkVertical),
            channels = dto.channels,
            channelPropertyBO = mainChannel,
            rows = mapRows(dto.rows, rowTypeFilteredList),
            linkLive = parseLink(dto.linkLive),
            publicationDate = dto.publicationDate ?: 0,
            modificationDate = dto.lastModifiedDate ?: 0,
            categories = categories,
            image = imageMapper.mapImage(dto.image),
            metricData = MetricDataBO(
                seoTitle = dto.seoTitle ?: "",
                formatTitle = dto.format?.title ?: "",
                url = dto.self?.url ?: "",
                pageType = dto.metricType
            ),
            nationalValue = dto.nationalValue,
            internationalValue = dto.internationalValue,
            tags = mapTags(dto.tags),
            urlVideo = dto.urlVideo,
            linkU7D = parseLink(dto.linkU7D),
            self = parseLinkWithFallback(dto.self, dto.pageType),
            linkProgramming = parseLink(dto.linkProgramming),
            search = parseLink(dto.search),
            linkCategories = dto.categories,
            claim = dto.claim,
            isPremiumContent = dto.isPremiumContent,
            open = dto.open,
            linkPremium = parseLink(dto.linkPremium),
            advGoogleBO = mapAdvGoogle(dto.advGoogleDTO),
            id = dto.id,
            menuU7Ds = dto.menuU7Ds ?: "",
            isPagePodcast = dto.isPodcast,
            isVertical = dto.isVertical,
            linkClips = parseLink(dto.linkClips)
        )
    }

    /**
     * Keeps only tags with a non-empty title whose link page type equals the string of KEYWORD or
     * GENRE. Any other page type, or a link that parseLink rejects, gives null.
     */
    private fun mapTag(dto: TagDTO?): TagBO? {
        return dto?.let { tag ->
            if (tag.title != null && tag.title.isNotEmpty() && tag.link.pageType != null && tag.link.pageType.isNotEmpty() &&
                (tag.link.pageType == PageTypeBO.KEYWORD.toString() || tag.link.pageType == PageTypeBO.GENRE.toString())
            ) {
                TagBO(tag.title ?: return null, parseLink(tag.link) ?: return null)
            } else {
                null
            }
        }
    }

    /**
     * A null list gives an empty list, and rejected tags are dropped.
     */
    private fun mapTags(dto: List<TagDTO>?): List<TagBO> {
        return if (dto != null) {
            dto.mapNotNull { tagDto ->
                mapTag(tagDto)
            }
        } else {
            emptyList()
        }
    }

    /**
     * Copies the three fields without checks; only a null dto gives null.
     */
    private fun mapAdvGoogle(dto: AdvGoogleDTO?): AdvGoogleBO? {
        return dto?.let { AdvGoogleBO(it.adUnit, it.keyValues, it.url) }
    }

    /**
     * href, title and id are required, and a missing url becomes an empty string.
     */
    private fun mapChannelLink(dto: ChannelLinkDTO): ChannelLinkBO? {
        val href = dto.link?.href ?: return null
        val title = dto.title ?: return null
        val id = dto.id ?: return null
        return ChannelLinkBO(href, title, id, dto.link?.url ?: "")
    }

    private fun mapProgrammingChannelLink(dto: EPGRowProgrammingDTO): ChannelLinkBO? {
        val href = dto.link?.href ?: return null
        val title = dto.title ?: return null
        val channelId = dto.channelId ?: return null
        return ChannelLinkBO(href, title, channelId, dto.link?.url ?: "")
    }

    // TV rows first, then radio rows
    private fun mapChannelListProgramming(dto: EPGPageProgrammingDTO): List<ChannelLinkBO> {
        val channelLinks = ArrayList<ChannelLinkBO>()
        channelLinks.addAll(dto.rows?.mapNotNull { mapProgrammingChannelLink(it) } ?: emptyList())
        channelLinks.addAll(dto.rowsRadio?.mapNotNull { mapProgrammingChannelLink(it) } ?: emptyList())
        return channelLinks
    }

    /**
     * Failures are logged with id and title and dropped.
     */
    private fun mapChannelList(channelLinkList: List<ChannelLinkDTO>): List<ChannelLinkBO> {
        return channelLinkList.mapNotNull { channelLinkDto ->
            mapChannelLink(channelLinkDto).also {
                if (it == null) {
                    logMessage(
                        "mapChannelList",
                        "Channel parse error [id: ${channelLinkDto.id}, title: ${channelLinkDto.title}"
                    )
                }
            }
        }
    }

    /**
     * Unlike getChannelPropertyMap, this keeps no keys, only the valid properties in list order.
     */
    private fun mapChannelProperties(dto: List<ChannelPropertyDTO>): List<ChannelPropertyBO> {
        return dto.mapNotNull { channelProperty ->
            toChannelPropertyBO(channelProperty)
        }
    }

    /**
     * Each link takes the property stored under its id. Otherwise it falls back to the first
     * property flagged main in the map's iteration order. For example, link id "a" missing from a
     * map holding one main property is paired with that main property. Links with neither are
     * dropped.
     */
    private fun mapChannelLinksWithProperties(
        channelLinks: List<ChannelLinkBO>,
        channelProperties: Map<String, ChannelPropertyBO>
    ): List<ChannelBO> {
        val defaultChannelProperty = channelProperties.values.find { it.main }
        return channelLinks.mapNotNull { link ->
            (channelProperties[link.id] ?: defaultChannelProperty)?.let { property ->
                ChannelBO(channelLinkBO = link, channelPropertyBO = property)
            }
        }
    }

    /**
     * The Completable ignores the emitted lists and completes when the remote source completes.
     * The store is rewritten per emission by the underlying observable.
     */
    fun syncChannelProperties(): Completable {
        return Completable.fromObservable(syncChannelPropertiesObservable())
    }

    /**
     * Rewrites the store the same way as syncChannelPropertiesObservable but reads from
     * atresplayerRepository. Invalid DTOs are still saved locally and are only dropped from the
     * emitted BO list.
     */
    fun getRemoteChannelProperties(): Observable<List<ChannelPropertyBO>> {
        return atresplayerRepository.getRemoteChannelPropertyList().doOnNext { channelPropertyList ->
            channelPropertyLocalRepository.deleteAllChannelProperty()
            channelPropertyList.forEach { channelProperty ->
                channelPropertyLocalRepository.saveChannelProperty(channelProperty)
            }
        }.map { channelPropertyList ->
            mapChannelProperties(channelPropertyList)
        }
    }

    /**
     * Only the first emitted menu list is used; an empty source fails the Single. Titles are
     * copied and links go through linkMapper.
     */
    override fun getChannelInfo(url: String): Single<List<SectionInfoBO>> {
        return atresplayerRepository.getMenuU7Ds(url).firstOrError().map { sectionInfoList ->
            sectionInfoList.map { sectionInfoDTO ->
                SectionInfoBO(
                    title = sectionInfoDTO.title,
                    href = linkMapper.mapLink(sectionInfoDTO.link)
                )
            }
        }
    }

    /**
     * Both sources subscribe on the io scheduler, so the remote link fetch and the local property
     * read can run in parallel. zip waits for both, and an error in either fails the result.
     */
    override fun getChannelDetail(
        channelsUrl: String
    ): Single<List<ChannelBO>> {
        val channelLinkListObservable = getInternalChannelList(channelsUrl).subscribeOn(
            Schedulers.io()
        )
        val channelPropertyMapObservable = getChannelPropertyMap().subscribeOn(Schedulers.io())
        return Single.zip(channelLinkListObservable, channelPropertyMapObservable) { channelLinkList, channelPropertyMap ->
            mapChannelLinksWithProperties(channelLinkList, channelPropertyMap)
        }
    }

    /**
     * Data flows page, then categories, then main channel property, then PageBO. concatMap keeps
     * emissions in page order. Because the retry helper is applied last, any re-subscription it
     * makes restarts the chain from getPage.
     */
    override fun getChannelsObservable(channelPageUrl: String, rowTypeFilteredList: List<RowTypeBO>): Observable<PageBO> {
        return atresplayerRepository.getPage(channelPageUrl).concatMap { page ->
            getCategoriesOrEmpty(page.categories).map { page to it }
        }.concatMap {
            // Missing id and failed lookup both fall back to an empty ChannelPropertyDTO.
            // toChannelPropertyBO turns that into a null main channel when its id or title is
            // absent.
            val mainChannelId = it.first.mainChannel
            if (mainChannelId != null) {
                // onErrorReturn keeps a failed local lookup from failing the page.
                channelPropertyLocalRepository.getChannelPropertyById(mainChannelId)
                    .onErrorReturn { ChannelPropertyDTO() }
                    .map { mainChannel ->
                        Triple(it.first, it.second, mainChannel)
                    }.toObservable()

            } else {
                Observable.just(Triple(it.first, it.second, ChannelPropertyDTO()))
            }
        }.map { triple ->
            mapPage(triple.first, toChannelPropertyBO(triple.third), triple.second, rowTypeFilteredList)
        }.retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }
    }

    /**
     * The live list is combined with the raw DTO property map, not the BO map used by
     * getChannelDetail.
     */
    override fun getChannelList(channelId: String): Single<LiveChannelListBO> {
        val liveChannelListObservable = atresplayerRepository.getLiveChannelListWithId(channelId)
        val channelPropertyListObservable =
            channelPropertyLocalRepository.getChannelPropertyList().toObservable()

        // zip emits once per pair, and the property side yields one map. singleOrError then fails
        // if there is no pair, or if more than one pair is formed.
        return Observable.zip(
            liveChannelListObservable,
            channelPropertyListObservable
        ) { liveList, propertyList ->
            mapLiveChannelList(liveList, propertyList)
        }.retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }.singleOrError()
    }

    companion object
}
