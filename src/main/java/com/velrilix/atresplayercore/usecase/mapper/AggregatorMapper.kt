/*
 * Converts a page from the data layer into an AggregatorPageBO, filling in defaults wherever the
 * source is missing a value. mapPage is the only public method: it passes rows to mapRows, which
 * maps each row's items through mapRowItems and mapRowItem. Images go through the injected
 * ImageMapper and links go through mapLink. Enum fields are resolved by exact name match, and a
 * failed match is handled differently by field: links fall back to EDITORIALAGGREGATOR, page and
 * aggregator types become null, and rows or items with unknown types are dropped. Missing strings
 * become empty, missing flags false and missing dates 0.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.PageInfoDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import com.velrilix.atresplayercore.usecase.entity.AggregatorTypeBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.logMessage

import timber.log.Timber

/**
 * The ImageMapper is the only collaborator and the only state; every ImageDTO on pages and items,
 * including the item imageFormat, goes through it.
 */
class AggregatorMapper(private val imageMapper: ImageMapper) {

    private fun mapImage(image: ImageDTO?): ImageBO? = imageMapper.mapImage(image)

    /**
     * Never returns null: a null LinkDTO gives empty href and url with type EDITORIALAGGREGATOR,
     * and that type is also used when pageType is missing or names no PageTypeBO constant.
     */
    private fun mapLink(it: LinkDTO?) = LinkBO(
            it?.href ?: "",
            it?.pageType.transformToEnum() ?: PageTypeBO.EDITORIALAGGREGATOR,
            it?.url ?: ""
    )

    /**
     * Missing page info, or a missing flag inside it, reads as false, so the row reports neither a
     * next nor a previous page.
     */
    private fun mapPageInfo(pageInfoDTO: PageInfoDTO?): PageInfoMiniBO {
        return PageInfoMiniBO(
                hasNext = pageInfoDTO?.hasNext ?: false,
                hasPrevious = pageInfoDTO?.hasPrevious ?: false
        )
    }

    /**
     * The trailing run block is reached both for a null DTO and for an item rejected inside let,
     * so both cases end in null.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun mapRowItem(it: RowItemDTO?) = it?.let {
        // Items without a title, a known type or a link are discarded
        val title = it.title?.trim() ?: return@let null
        // A title made only of spaces passes the null check and is kept as an empty string. The
        // type must equal a RowItemTypeBO constant name exactly, letter case included, or the item
        // is discarded.
        val type = parseRowItemType(it.type ?: return@let null) ?: return@let null
        val link = it.link ?: return@let null
        // Progress is capped but not floored: 130.5 becomes 100, while a negative value passes
        // through. An unknown ticket name gives a null ticket rather than dropping the item, and
        // channelPropertyBO is always null from this mapper.
        ItemRowBO(
                contentId = it.contentId,
                title = title,
                type = type,
                image = mapImage(it.image),
                channelPropertyBO = null,
                subTitle = it.subTitle?.trim(),
                progress = it.progress.coerceAtMost(100f),
                link = mapLink(link),
                ticket = it.ticket?.let { ticketType ->
                    TicketBO.values().firstOrNull { ticketEnum ->
                        ticketEnum.name == ticketType
                    }
                },
                captionText = it.captionText ?: "",
                lowercaseText = it.lowercaseText ?: "",
                monoChapter = it.monoChapter ?: false,
                startTime = it.startTime ?: 0,
                endTime = it.endTime ?: 0,

                description = it.description?.trim(),

                videoCategory = it.videoCategory?.trim(),

                videoGenre = it.videoGenre?.trim(),

                ageRating = it.ageRating?.trim(),
                logoUrl = it.logoUrl,
                productionYear = it.productionYear,
                claim = it.claim,
                open = it.open,
                imageFormat = mapImage(it.imageFormat),
                aggregatorType = it.aggregatorType,
                mainChannel = it.mainChannel,

                visibility = it.visibility,
                notDownloadable = it.notDownloadable,
                formatID = it.formatID,
                linkFormat = mapLink(it.linkFormat),
                packageId = it.packageId,

                isAudio = it.isAudio,
                isPodcast = it.isPodcast,
                isVideoPodcast = it.isVideoPodcast,
                isVertical = it.isVertical,
                seasonEpNumber = it.seasonEpNumber,
                hasToHideTextItemRow = it.hasToHideTextItemRow ?: false

        )
    } ?: run {
        val className = getClassName(this@AggregatorMapper)
        val messageErrorRowItem = "RowItem parse error"
        val methodName = "mapRowItem"
        val logMessage = formatLogMessage(className, methodName, messageErrorRowItem)
        Timber.tag(logMessage)
        // Null is the result for rejected and null items alike, and mapRowItems then filters it
        // out.
        null
    }

    /**
     * A null list gives an empty list, unlike mapRows. Each item that maps to null is reported
     * through logMessage and then skipped, so one bad item does not drop its whole row.
     */
    private fun mapRowItems(rowItems: List<RowItemDTO?>?): List<ItemRowBO> {
        return rowItems?.let { rowItemDTOS ->
            val messageErrorRowItems = "RowItem parse error"
            val methodNameRowItems = "mapRowItems"
            rowItemDTOS.mapNotNull { rowItem ->
                mapRowItem(rowItem) ?: run {
                    logMessage(methodNameRowItems, messageErrorRowItems)
                    null
                }
            }
        } ?: emptyList()
    }

    /**
     * A null receiver, or a name that matches no PageTypeBO constant, gives null, which mapLink
     * then replaces with its default.
     */
    private fun String?.transformToEnum() = this?.let { type ->
        PageTypeBO.values().firstOrNull {
            it.name == type
        }
    }

    /**
     * A null list gives null here, not an empty list. As with items, a row whose type is missing
     * or unknown is skipped, and so is a null row entry.
     */
    private fun mapRows(rows: List<RowDTO?>?): List<RowBO>? {
        return rows?.mapNotNull { row ->
            val rowType = RowTypeBO.values().firstOrNull { it.name == row?.type } ?: return@mapNotNull null
            // Once the type matches, the row is non-null, but its other fields still default:
            // empty strings, false flags, and an empty item list when rowItems is null.
            RowBO(
                    href = row?.href ?: "",
                    id = row?.id ?: "",
                    title = row?.title ?: "",
                    type = rowType,
                    itemRows = mapRowItems(row?.rowItems),
                    pageInfoMiniBO = mapPageInfo(row?.pageInfo),
                    rowSize = row?.rowSize ?: "",
                    hideTitle = row?.hideTitle ?: false,
                    hasUseHideTextItemRow = row?.hasUseHideTextItemRow ?: false
            )
        }
    }

    /**
     * Unlike links, pageType and aggregatorType become null when they are absent or unknown, and
     * rows may be null. Every link field is always a LinkBO, built from defaults when the source
     * link is missing, and metricType passes through unchanged.
     */
    fun mapPage(page: PageDTO) = AggregatorPageBO(
            id = page.id ?: "",
            title = page.title ?: "",
            seoTitle = page.seoTitle ?: "",
            description = page.description ?: "",
            seoDescription = page.seoDescription ?: "",
            rows = mapRows(page.rows),
            image = mapImage(page.image),
            pageType = page.pageType?.let { type -> parsePageType(type) },
            self = mapLink(page.self),
            publicationDate = page.publicationDate ?: 0,
            lastModifiedDate = page.lastModifiedDate ?: 0,
            metricType = page.metricType,
            logoUrl = page.logoUrl ?: "",
            aggregatorType = page.aggregatorType?.let { type -> parseAggregatorType(type) },
            channels = page.channels ?: "",
            categories = page.categories ?: "",
            linkLive = mapLink(page.linkLive),
            linkProgramming = mapLink(page.linkProgramming),
            search = mapLink(page.search),
            linkU7D = mapLink(page.linkU7D),
            linkPremium = mapLink(page.linkPremium),
            imageBlur = page.imageBlur ?: false,
            claim = page.claim ?: "",
            isPagePodcast = page.isPodcast
    )

    /**
     * Scans all constants for an exact, case-sensitive name match and gives null when none
     * matches.
     */
    private fun parsePageType(type: String) = PageTypeBO.values().firstOrNull {
        it.name == type
    }

    /**
     * Used by mapRowItem, where a null result discards the item.
     */
    private fun parseRowItemType(type: String) = RowItemTypeBO.values().firstOrNull {
        it.name == type
    }

    /**
     * Used only by mapPage, for aggregatorType.
     */
    private fun parseAggregatorType(type: String) = AggregatorTypeBO.values().firstOrNull {
        it.name == type
    }
}
