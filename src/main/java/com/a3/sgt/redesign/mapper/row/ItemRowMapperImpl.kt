/*
 * Converts a row's item business objects into view items for that row. map drops null items and
 * items whose type the row type does not admit. mapItem then resolves the view type, returning
 * null when none exists, and fills the view object with help from injected mappers for images,
 * channel properties, tickets and age ratings. The caller's flags list is shared state: each item
 * that reaches the constructor removes its first element. So the order of calls across rows
 * decides which item gets which start-over flag.
 */
package com.a3.sgt.redesign.mapper.row

import android.net.Uri
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.mapper.page.ChannelPropertyMapper
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.TicketMapper
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO

class ItemRowMapperImpl(
    private val _itemRowTypeMapper: ItemRowTypeMapper,
    private val _imageMapper: ImageMapper,
    private val _channelPropertyMapper: ChannelPropertyMapper,
    private val _ticketMapper: TicketMapper,
    private val _ageRatingMapper: AgeRatingMapper,
) : ItemRowMapper {

    /**
     * Output keeps input order, and filtering runs before mapping. A null or empty items list
     * gives an empty list.
     */
    override fun map(
        items: List<ItemRowBO>?,
        rowType: RowTypeBO,
        categoryIds: List<String>?,
        flags: MutableList<Boolean>?,
        ticketFlag: Boolean,
        hasUseHideTextItemRow: Boolean,
        hidePretitle: Boolean,
        isTicketEnabled: Boolean
    ): List<ItemRowVO> {
        return items.orEmpty()
            .filterNotNull()
            .filter { isAllowedForRowType(rowType, it) }
            .mapNotNull { item ->
                mapItem(
                    item,
                    rowType,
                    categoryIds,
                    flags,
                    ticketFlag,
                    hasUseHideTextItemRow,
                    hidePretitle,
                    isTicketEnabled
                )
            }
    }

    /**
     * Unlike map, this applies no row-type filter, so a direct caller gets items that map would
     * have dropped.
     */
    fun mapItem(
        input: ItemRowBO,
        rowType: RowTypeBO,
        categoryIds: List<String>?,
        flags: MutableList<Boolean>?,
        ticketFlag: Boolean,
        hasUseHideTextItemRow: Boolean,
        hidePretitle: Boolean,
        isTicketEnabled: Boolean
    ): ItemRowVO? {
        // Returning here happens before any constructor argument is evaluated, so an item with no
        // view type removes no flag from the shared list.
        val itemType = _itemRowTypeMapper.mapType(input.type, rowType) ?: return null
        // isDownloadable is true only when notDownloadable is exactly false, so a null counts as
        // not downloadable. isPremiumCategory checks link.href, not link.url.
        // shouldHideItemRowContents needs both the row switch and the item's own flag.
        return ItemRowVO(
            contentId = input.contentId.orEmpty(),
            title = input.title,
            type = itemType,
            images = _imageMapper.mapImage(input.image),
            channelProperty = _channelPropertyMapper.map(input.channelPropertyBO),
            subTitle = input.subTitle.orEmpty(),
            progress = input.progress,
            url = input.buildUrl(itemType).orEmpty(),
            ticket = _ticketMapper.createTicketForRow(
                input.type,
                rowType,
                input.ticket,
                input.isVertical,
                input.isPodcast,
                input.isVideoPodcast,
                ticketFlag,
                input.open,
                isTicketEnabled
            ),
            cintilloTitle = input.captionText,
            cintilloSubtitle = input.lowercaseText,
            monoChapter = input.monoChapter,
            kidz = input.channelPropertyBO?.kidz ?: false,
            startTime = input.startTime,
            endTime = input.endTime,
            description = input.description,
            videoCategory = input.videoCategory,
            videoGenre = input.videoGenre,
            ageRating = _ageRatingMapper.getAgeRatingResId(input.ageRating),
            logoUrl = input.logoUrl,
            isDownloadable = input.notDownloadable == false,
            visibility = input.visibility,
            productionYear = input.productionYear,
            claim = input.claim,
            imageFormat = _imageMapper.mapImage(input.imageFormat),
            // Each mapped item consumes the next flag of the shared list
            hasStartOver = flags?.removeAt(0) ?: false,
            isPremiumCategory = hasCategoryId(input.link.href, categoryIds),
            hideClaimHighlight = input.hideClaimHighlight ?: false,
            formatTitle = input.pickTitle(itemType),
            packageId = input.packageId,
            formatId = input.formatID,
            linkSmartTV = input.linkSmartTV?.url,
            buttonText = input.buttonText,
            isAudio = input.isAudio,
            isPodcast = input.isPodcast,
            isVideoPodcast = input.isVideoPodcast,
            seasonEpNumber = input.seasonEpNumber,
            isVertical = input.isVertical,
            shouldHideItemRowContents = hasUseHideTextItemRow && input.hasToHideTextItemRow,
            hidePretitle = hidePretitle
        )
    }

    /**
     * Continue-watching items use their title as formatTitle; every other type uses the subtitle.
     */
    private fun ItemRowBO.pickTitle(itemType: RowItemTypeVO): String? {
        return when (itemType) {
            RowItemTypeVO.CONTINUEWATCHING -> title
            else -> subTitle
        }
    }

    /**
     * Promotions link to link.url and all others to link.href.
     */
    private fun ItemRowBO.buildUrl(itemType: RowItemTypeVO): String? {
        return when (itemType) {
            RowItemTypeVO.PROMOTION -> link.url
            // The & separator fits an href that already has a query: "page?categoryId=7" becomes
            // "page?categoryId=7&customPage=true".
            RowItemTypeVO.CATEGORY -> "${link.href}&customPage=true"
            else -> link.href
        }
    }

    /**
     * Only three row types restrict their items; any other row type lets every item through to the
     * type mapper.
     */
    private fun isAllowedForRowType(rowType: RowTypeBO, item: ItemRowBO): Boolean {
        return when (rowType) {
            // Horizontal and vertical mixed rows admit the same eight item types.
            RowTypeBO.HORIZONTAL_MIXED, RowTypeBO.VERTICAL_MIXED -> {
                item.type in setOf(
                    RowItemTypeBO.EDITORIALAGGREGATOR,
                    RowItemTypeBO.PROMOTION,
                    RowItemTypeBO.EPISODE,
                    RowItemTypeBO.SEASON,
                    RowItemTypeBO.FORMAT,
                    RowItemTypeBO.VIDEO,
                    RowItemTypeBO.LIVE,
                    RowItemTypeBO.RECORDING
                )
            }
            // This row type admits only aggregators, seasons and formats.
            RowTypeBO.VERTICAL_FORMAT_EDITORIALAGGREGATOR -> {
                item.type in setOf(
                    RowItemTypeBO.EDITORIALAGGREGATOR,
                    RowItemTypeBO.SEASON,
                    RowItemTypeBO.FORMAT
                )
            }
            // Vertical rows keep only episodes and videos.
            RowTypeBO.VERTICALS -> {
                item.type in setOf(RowItemTypeBO.EPISODE, RowItemTypeBO.VIDEO)
            }
            else -> true
        }
    }

    /**
     * Reads the categoryId query parameter with Android's Uri parser. A null href, or one without
     * that parameter, gives false, as does a null categoryIds list. Example: href
     * "page?categoryId=42" with ids ["42", "7"] gives true.
     */
    private fun hasCategoryId(url: String?, categoryIds: List<String>?): Boolean {
        val id = url?.let { Uri.parse(it) }?.getQueryParameter("categoryId") ?: return false
        return categoryIds?.contains(id) ?: false
    }

}
