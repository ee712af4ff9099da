/*
 * Turns row DTOs from the data layer into RowBO objects. A row or item that lacks required data is
 * dropped instead of failing the whole list. mapRows calls mapRow for each row. mapRow checks
 * href, title and type, applies the optional type filter, and maps both item lists through
 * mapRowItemList, which calls mapRowItem for each item. Links and images go through the injected
 * LinkMapper and ImageMapper. Rejected rows are logged with Timber, and rejected items with
 * logMessage.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.logMessage
import timber.log.Timber

class RowBOMapper(
    private val imageMapper: ImageMapper,
    private val linkMapper: LinkMapper
) {

    /**
     * Returns null, which drops the item, when the DTO is null, the link cannot be mapped, the
     * title is null, or the type is missing or unknown. Every other field is optional and either
     * gets a default or passes through.
     */
    private fun mapRowItem(rowItemDTO: RowItemDTO?): ItemRowBO? {
        rowItemDTO ?: return null

        val href = linkMapper.mapLink(rowItemDTO.link) ?: return null
        val contentId = rowItemDTO.contentId?.trim()
        val title = rowItemDTO.title?.trim() ?: return null
        val type = parseRowItemType(rowItemDTO.type) ?: return null
        val image = imageMapper.mapImage(rowItemDTO.image)
        val subTitle = rowItemDTO.subTitle?.trim()
        // Caps progress at 100 but sets no lower bound. For example, 150 becomes 100, while -5
        // stays -5.
        val progress = minOf(100f, rowItemDTO.progress)
        // An unknown ticket string gives a null ticket instead of rejecting the item.
        val ticket = rowItemDTO.ticket?.let { ticketString ->
            TicketBO.values().find { it.name == ticketString }
        }

        // Caption and lowercase text default to empty strings, whereas subtitle, description and
        // the other trimmed texts stay null when absent.
        val captionText = rowItemDTO.captionText?.trim() ?: ""
        val lowercaseText = rowItemDTO.lowercaseText?.trim() ?: ""

        // A missing flag becomes false, and missing start or end times become 0.
        val monoChapter = rowItemDTO.monoChapter ?: false
        val startTime = rowItemDTO.startTime ?: 0L
        val endTime = rowItemDTO.endTime ?: 0L

        val description = rowItemDTO.description?.trim()
        val videoCategory = rowItemDTO.videoCategory?.trim()
        val videoGenre = rowItemDTO.videoGenre?.trim()
        val ageRating = rowItemDTO.ageRating?.trim()
        val logoUrl = rowItemDTO.logoUrl
        val productionYear = rowItemDTO.productionYear
        val claim = rowItemDTO.claim
        val open = rowItemDTO.open
        val imageFormat = imageMapper.mapImage(rowItemDTO.imageFormat)
        val rowItemPackageId = rowItemDTO.packageId
        val isAudio = rowItemDTO.isAudio
        val isPodcast = rowItemDTO.isPodcast
        val isVideoPodcast = rowItemDTO.isVideoPodcast
        val isVertical = rowItemDTO.isVertical
        val seasonEpNumber = rowItemDTO.seasonEpNumber

        // Defaults to false, so items show their text unless the DTO says otherwise.
        val hasToHideTextItemRow = rowItemDTO.hasToHideTextItemRow ?: false

        // channelPropertyBO is always null from this mapper.
        return ItemRowBO(
            contentId = contentId,
            title = title,
            type = type,
            image = image,
            subTitle = subTitle,
            progress = progress,
            channelPropertyBO = null,
            link = href,
            ticket = ticket,
            captionText = captionText,
            lowercaseText = lowercaseText,
            monoChapter = monoChapter,
            startTime = startTime,
            endTime = endTime,
            description = description,
            videoGenre = videoGenre,
            videoCategory = videoCategory,
            ageRating = ageRating,
            logoUrl = logoUrl,
            productionYear = productionYear,
            claim = claim,
            open = open,
            imageFormat = imageFormat,
            packageId = rowItemPackageId,
            isAudio = isAudio,
            isPodcast = isPodcast,
            isVideoPodcast = isVideoPodcast,
            isVertical = isVertical,
            seasonEpNumber = seasonEpNumber,
            hasToHideTextItemRow = hasToHideTextItemRow
        )
    }

    /**
     * Returns null for a missing name or a name that is not an exact constant name, and mapRowItem
     * then drops the item.
     */
    private fun parseRowItemType(type: String?): RowItemTypeBO? {
        type ?: return null
        return RowItemTypeBO.values().firstOrNull { it.name == type }
    }

    /**
     * Skips and logs each item that fails to map, keeping the order of the rest. A null input list
     * gives an empty list, so a row never gets a null item list.
     */
    private fun mapRowItemList(rowItemDTOs: List<RowItemDTO>?): List<ItemRowBO> {
        val rowItems = mutableListOf<ItemRowBO>()
        rowItemDTOs?.forEach { rowItemDTO ->
            mapRowItem(rowItemDTO)?.let { rowItem ->
                rowItems.add(rowItem)
            } ?: logMessage("mapRowItems", "RowItem parse error")
        }
        return rowItems
    }

    /**
     * Uses the same exact-name match as parseRowItemType, here against RowTypeBO.
     */
    private fun parseRowType(type: String?): RowTypeBO? {
        type ?: return null
        return RowTypeBO.values().firstOrNull { it.name == type }
    }

    /**
     * Returns null, and so omits the row, when the DTO is null, href, title or type is null or
     * empty, the type is filtered out, or the type is unknown. The id is the only required-looking
     * field that gets a default.
     */
    fun mapRow(
        rowDTO: RowDTO?,
        rowTypeFilteredList: List<RowTypeBO>
    ): RowBO? {
        rowDTO ?: return null
        val href = rowDTO.href ?: return null
        // A missing id becomes an empty string, while a missing href, title or type rejects the
        // row.
        val id = rowDTO.id ?: ""
        val title = rowDTO.title ?: return null
        val typeString = rowDTO.type ?: return null

        // Only catches empty strings left after the null checks. Values are not trimmed, so
        // whitespace-only text passes.
        if (href.isEmpty() || title.isEmpty() || typeString.isEmpty()) {
            Timber.e(
                formatLogMessage(getClassName(this), "mapRow", "Some field is null or empty for rowDTO $title")
            )
            return null
        }

        // An empty filter list allows every known type. A non-empty list allows only the listed
        // types, and it also rejects unknown type strings here, logged as filtered out rather than
        // as a parse error.
        if (rowTypeFilteredList.isNotEmpty()) {
            val rowTypeBO = RowTypeBO.values().firstOrNull { it.name == typeString }
            if (rowTypeBO == null || !rowTypeFilteredList.contains(rowTypeBO)) {
                Timber.e(
                    formatLogMessage(getClassName(this), "mapRow", "This row type is filtered out: $typeString")
                )
                return null
            }
        }

        // This step only rejects a row when the filter list is empty and the type string matches
        // no RowTypeBO.
        val type = parseRowType(typeString) ?: run {
            Timber.e(formatLogMessage(getClassName(this), "mapRow", "Row type parse error"))
            return null
        }

        val rowItems = mapRowItemList(rowDTO.rowItems)
        // Pagination info always starts with both flags false.
        val pageInfoMini = PageInfoMiniBO(false, false)

        val recommended = rowDTO.recommended ?: false
        val rowSize = rowDTO.rowSize
        val hideTitle = rowDTO.hideTitle ?: false
        val rowImage = imageMapper.mapImage(rowDTO.image)
        val rowClaim = rowDTO.claim
        val rowSubTitle = rowDTO.subTitle
        val rowDescription = rowDTO.description
        val rowSectionCategory = rowDTO.sectionCategory
        // Auxiliary items follow the same rules as the main items, so invalid entries are dropped
        // and a null list becomes empty.
        val rowAuxItemRows = mapRowItemList(rowDTO.auxItemRows)
        val rowLogoUrl = rowDTO.logoUrl
        val defaultSortType = rowDTO.defaultSortType
        val hasUseHideTextItemRow = rowDTO.hasUseHideTextItemRow ?: false
        val hrefRecommended = rowDTO.hrefRecommended

        return RowBO(
            href = href,
            id = id,
            title = title,
            type = type,
            itemRows = rowItems,
            pageInfoMiniBO = pageInfoMini,
            recommended = recommended,
            defaultSortType = defaultSortType,
            rowSize = rowSize,
            hideTitle = hideTitle,
            image = rowImage,
            claim = rowClaim,
            subTitle = rowSubTitle,
            description = rowDescription,
            isSectionCategory = rowSectionCategory,
            auxItemRows = rowAuxItemRows,
            logoUrl = rowLogoUrl,
            hasUseHideTextItemRow = hasUseHideTextItemRow,
            hrefRecommended = hrefRecommended
        )
    }

    /**
     * A null input gives an empty list. Rejected rows are left out, and the remaining rows keep
     * their order.
     */
    fun mapRows(
        rowsDTO: List<RowDTO>?,
        rowTypeFilteredList: List<RowTypeBO>
    ): List<RowBO> {
        return rowsDTO?.mapNotNull { rowDTO ->
            mapRow(rowDTO, rowTypeFilteredList)
        } ?: emptyList()
    }

}
