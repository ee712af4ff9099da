/*
 * Turns row responses from the repository into RowBO objects for the use-case layer, and attaches
 * channel properties to each item from a locally stored map. Each getRow call zips the
 * repository's single row with that map. mapRow then copies the row fields with defaults, and
 * mapRowItems maps both item lists. For each item it looks up a channel property, converts it
 * through the channel use case, and lets mapRowItem build the item. A row or item whose type or
 * required link cannot be mapped comes back null. A null row fails the Single, while null items
 * are dropped from their list.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.PageInfoDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.retrySingleOnUnauthorized
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.math.min
import timber.log.Timber

class RowUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val channelUseCase: ChannelUseCase,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val imageMapper: ImageMapper
) : RowUseCase {

    /**
     * Delegates to imageMapper even when the DTO is null; it is used for the row image and for
     * both image fields of an item.
     */
    private fun mapImage(imageDTO: ImageDTO?): ImageBO = imageMapper.mapImage(imageDTO)

    /**
     * Returns null when the link has no url. For the main link this makes mapRowItem drop the
     * whole item, but for linkSmartTV it only leaves that field null. A missing or unknown page
     * type falls back to EXTERNAL: for example, pageType "FOO" matches no PageTypeBO name, so
     * toPageType yields null and EXTERNAL is used. A missing href becomes an empty string.
     */
    private fun mapLink(link: LinkDTO): LinkBO? {
        return LinkBO(
        url = link.url ?: return null,
        pageType = link.pageType?.toPageType() ?: PageTypeBO.EXTERNAL,
        href = link.href ?: ""
    )
    }

    /**
     * A missing pageInfo, or a missing flag inside it, reads as false, so callers see no next or
     * previous page.
     */
    private fun mapPageInfo(pageInfo: PageInfoDTO?): PageInfoMiniBO = PageInfoMiniBO(
        hasNext = pageInfo?.hasNext ?: false,
        hasPrevious = pageInfo?.hasPrevious ?: false
    )

    /**
     * Matches the exact, case-sensitive enum constant name and returns null when none matches;
     * toTicketBO, toRowItemType and toRowType follow the same pattern.
     */
    private fun String.toPageType() =
        PageTypeBO.values().find { it.name == this }

    /**
     * Arguments are evaluated in order, so a missing or unknown type returns null before either
     * item list is mapped. Every other absent field gets a default (empty string or false) or
     * stays null, so type is the only field that can reject a row.
     */
    private fun mapRow(rowDTO: RowDTO, channelPropertyList: Map<String, ChannelPropertyDTO>): RowBO? {
        return RowBO(
        id = rowDTO.id ?: "",
        href = rowDTO.href ?: "",
        type = rowDTO.type?.toRowType() ?: return null,
        itemRows = mapRowItems(rowDTO.rowItems, channelPropertyList),
        pageInfoMiniBO = mapPageInfo(rowDTO.pageInfo),
        recommended = rowDTO.recommended ?: false,
        defaultSortType = rowDTO.defaultSortType ?: "",
        hideTitle = rowDTO.hideTitle ?: false,
        image = mapImage(rowDTO.image),
        claim = rowDTO.claim,
        subTitle = rowDTO.subTitle,
        isSectionCategory = rowDTO.sectionCategory,
        auxItemRows = mapRowItems(rowDTO.auxItemRows, channelPropertyList),
        logoUrl = rowDTO.logoUrl,
        hidePretitle = rowDTO.hidePretitle ?: false,
        title = rowDTO.title ?: "",
        aggregatorType = rowDTO.aggregatorType,
        rowSize = rowDTO.rowSize,
        hasUseHideTextItemRow = rowDTO.hasUseHideTextItemRow ?: false,
        description = rowDTO.description
    )
    }


    /**
     * Returns null for a null DTO, for a type that matches no RowItemTypeBO, or for a main link
     * that is missing or has no url.
     */
    private fun mapRowItem(rowItemDTO: RowItemDTO?, channelProperty: ChannelPropertyBO?): ItemRowBO? =
        rowItemDTO?.let {
            // Text fields are trimmed and progress is capped at 100: for example, 130.0 becomes
            // 100.0 while 40.0 stays 40.0. startTime and endTime default to 0.
            ItemRowBO(
                contentId = rowItemDTO.contentId,
                title = rowItemDTO.title?.trim() ?: "",
                type = rowItemDTO.type?.toRowItemType() ?: return@let null,
                image = mapImage(rowItemDTO.image),
                channelPropertyBO = channelProperty,
                subTitle = rowItemDTO.subTitle?.trim(),
                progress = min(100.0F, rowItemDTO.progress),
                link = rowItemDTO.link?.let { linkDTO -> mapLink(link = linkDTO) } ?: return@let null,
                ticket = rowItemDTO.ticket?.toTicketBO(),
                captionText = rowItemDTO.captionText ?: "",
                lowercaseText = rowItemDTO.lowercaseText ?: "",
                monoChapter = rowItemDTO.monoChapter ?: false,
                startTime = rowItemDTO.startTime ?: 0L,
                endTime = rowItemDTO.endTime ?: 0L,
                description = rowItemDTO.description?.trim(),
                videoCategory = rowItemDTO.videoCategory?.trim(),
                videoGenre = rowItemDTO.videoGenre?.trim(),
                ageRating = rowItemDTO.ageRating?.trim(),
                logoUrl = rowItemDTO.logoUrl,
                productionYear = rowItemDTO.productionYear,
                claim = rowItemDTO.claim,
                open = rowItemDTO.open,
                imageFormat = mapImage(rowItemDTO.imageFormat),
                aggregatorType = rowItemDTO.aggregatorType,
                notDownloadable = rowItemDTO.notDownloadable,
                hideClaimHighlight = rowItemDTO.hideClaimHighlight,
                packageId = rowItemDTO.packageId,
                linkSmartTV = rowItemDTO.linkSmartTV?.let { linkDTO -> mapLink(link = linkDTO) },
                buttonText = rowItemDTO.buttonText,
                fixedTextSmartTV = rowItemDTO.fixedTextSmartTV,
                customTextSmartTV = rowItemDTO.customTextSmartTV,
                isAudio = rowItemDTO.isAudio,
                isPodcast = rowItemDTO.isPodcast,
                isVideoPodcast = rowItemDTO.isVideoPodcast,
                isVertical = rowItemDTO.isVertical,
                seasonEpNumber = rowItemDTO.seasonEpNumber,
                hasToHideTextItemRow = rowItemDTO.hasToHideTextItemRow ?: false
            )
        } ?: run {
            // The return@let null exits make let yield null, so every rejected item reaches this
            // block and logs the same message, not only a null DTO.
            val messageFormatted = this.getClassName().formatLogMessage("mapRowItem", "RowItem parse error")
            Timber.d(messageFormatted)
            null
        }

    /**
     * An unknown ticket name only leaves the ticket null; the item is still kept.
     */
    private fun String.toTicketBO() =
        TicketBO.values().find { it.name == this }

    /**
     * A null result here makes mapRowItem drop the item.
     */
    private fun String.toRowItemType() =
        RowItemTypeBO.values().find { it.name == this }

    /**
     * A null list yields an empty list. mapNotNull removes every item that mapRowItem rejects, so
     * the result can be shorter than the input.
     */
    private fun mapRowItems(
        rowItemsDTO: List<RowItemDTO?>?,
        channelPropertyList: Map<String, ChannelPropertyDTO>
    ): List<ItemRowBO> =
        rowItemsDTO?.mapNotNull { rowItemDTO ->
            var channelPropertyDTO = channelPropertyList[rowItemDTO?.mainChannel]
            // When mainChannel has no entry, the lookup falls back to contentId, but only when the
            // raw type is exactly "CHANNEL". For example, a CHANNEL item with no mainChannel match
            // uses the property stored under its own contentId.
            if (channelPropertyDTO == null && rowItemDTO?.type == "CHANNEL") {
                channelPropertyDTO = channelPropertyList[rowItemDTO.contentId]
            }
            // When both lookups miss, a default ChannelPropertyDTO is passed instead, so the
            // channel use case is always given a DTO rather than null.
            mapRowItem(
                rowItemDTO,
                channelUseCase.toChannelPropertyBO(channelPropertyDTO ?: ChannelPropertyDTO())
            )
        } ?: emptyList()

    /**
     * A null result here makes mapRow return null, which getRow turns into a failed Single.
     */
    private fun String.toRowType(): RowTypeBO? =
        RowTypeBO.values().find { it.name == this }

    /**
     * Waits for both the row and the stored channel-property map before mapping. singleOrError
     * fails the result if the repository source completes without a row. A row that mapRow rejects
     * fails it with NullPointerException("Row parse error"). The combined Single is then passed to
     * retrySingleOnUnauthorized with clearUserData as its block.
     */
    override fun getRow(
        rowUrl: String,
        pageNumber: Int,
        perPage: Int,
        sortType: String?
    ): Single<RowBO> =
        atresplayerRepository.getRow(rowUrl, pageNumber, perPage, sortType)
            .singleOrError()
            .zipWith(
                channelPropertyLocalRepository.getChannelPropertyList(),
                BiFunction { rowDTO: RowDTO, channelPropertyList ->
                    mapRow(
                        rowDTO,
                        channelPropertyList
                    ) ?: throw NullPointerException("Row parse error")
                }
            )
            .retrySingleOnUnauthorized { clearUserDataUseCase.clearUserData() }

    /**
     * Same pipeline as the paged overload, but only the url and an optional perPage reach the
     * repository.
     */
    override fun getRow(rowUrl: String, perPage: Int?): Single<RowBO> =
        atresplayerRepository.getRow(rowUrl, perPage)
            .singleOrError()
            .zipWith(
                channelPropertyLocalRepository.getChannelPropertyList(),
                BiFunction { rowDTO: RowDTO, channelPropertyList ->
                    mapRow(
                        rowDTO,
                        channelPropertyList
                    ) ?: throw NullPointerException("Row parse error")
                }
            )
            .retrySingleOnUnauthorized { clearUserDataUseCase.clearUserData() }
}
