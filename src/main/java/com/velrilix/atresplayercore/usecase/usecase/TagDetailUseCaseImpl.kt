/*
 * Fetches a page from the repository and converts it into a TagDetailPageBO. getTags maps the
 * repository stream through parseTagDetailPage and wraps it with retryObservableOnUnauthorized,
 * giving user-data clearing as the action. Mapping runs top-down: page, then rows, then row items,
 * then links. At each level an entry becomes null when a required field is missing or a type name
 * matches no enum constant, and list mappers drop those nulls. The optional row-type filter is
 * checked per row before any of its fields are read.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.AdvGoogleDTO
import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.PageInfoDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.RowItemDTO
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.util.logMessage
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Observable

class TagDetailUseCaseImpl(
    private val repository: AtresplayerRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val imageMapper: ImageMapper
) : TagDetailUseCase {

    override fun getTags(tagPageUrl: String, rowTypeFilteredList: List<RowTypeBO>): Observable<TagDetailPageBO> {
        val tagDetailPageParsed = repository.getPage(tagPageUrl)
            .map { tagDetailPage ->
                parseTagDetailPage(rowTypeFilteredList, tagDetailPage)
            }

        // The lambda builds the clearing Completable only when the retry helper calls it, not when
        // getTags runs.
        return tagDetailPageParsed.retryObservableOnUnauthorized {
            clearUserDataCompletable()
        }
    }

    /**
     * A page without a title maps to null; throwing inside map turns that into an onError on the
     * stream instead of an emission.
     */
    private fun parseTagDetailPage(list: List<RowTypeBO>, pageDTO: PageDTO) =
        mapTagDetailPage(pageDTO, list)
            ?: throw NullPointerException("Tag Detail Page parse error [title: ${pageDTO.title}]")

    private fun clearUserDataCompletable() = clearUserDataUseCase.clearUserData()

    private fun mapAdvGoogle(dto: AdvGoogleDTO?) = dto?.let { AdvGoogleBO(it.adUnit, it.keyValues, it.url) }
    private fun mapImage(dto: ImageDTO?) = imageMapper.mapImage(dto)
    /**
     * href, url and a page type name matching a PageTypeBO constant are all required. If any is
     * missing the link is null, which also drops the row item that owns it.
     */
    private fun mapLink(dto: LinkDTO?) =
        dto?.run {
            LinkBO(
                href = href ?: return null,
                pageType = mapPageType(pageType) ?: return null,
                url = url ?: return null
            )
        }

    /**
     * Only title is required here: missing dates become 0, missing metric strings become empty,
     * and rows pass through the filter and drop rules of mapRows.
     */
    private fun mapTagDetailPage(dto: PageDTO, list: List<RowTypeBO>): TagDetailPageBO? =
        dto.run {
            TagDetailPageBO(
                title = title ?: return null,
                description = description,
                rows = mapRows(rows, list),
                publicationDate = publicationDate ?: 0,
                modificationDate = lastModifiedDate ?: 0,
                metricDataBO = MetricDataBO(seoTitle.orEmpty(), format?.title.orEmpty(), self?.url.orEmpty(), metricType),
                rrss = rrss?.url,
                advGoogle = mapAdvGoogle(advGoogleDTO)
            )
        }

    private fun mapPageInfo(dto: PageInfoDTO?) =
        PageInfoMiniBO(
            hasNext = dto?.hasNext ?: false,
            hasPrevious = dto?.hasPrevious ?: false
        )

    /**
     * Matches the exact, case-sensitive constant name; a null or unknown name gives null.
     * mapRowItemType, mapRowType and the ticket lookup work the same way.
     */
    private fun mapPageType(s: String?) = PageTypeBO.values().find { it.name == s }

    private fun mapRow(dto: RowDTO?, rowTypeFilteredList: List<RowTypeBO>): RowBO? {
        // An empty filter keeps every type. With a non-empty filter, a row whose type is null or
        // unknown maps to null, which is never in the list, so it is dropped here; a null dto is
        // dropped too.
        if (rowTypeFilteredList.isNotEmpty()) {
            if (mapRowType(dto?.type) !in rowTypeFilteredList) {
                logMessage("mapRow", "This row type is filtered out: ${dto?.type} ${dto?.title}")
                return null
            }
        }

        // href, title and a known row type are required. return@run leaves only the run block, so
        // a missing one falls through to the log below and returns null. id defaults to empty and
        // the flags to false.
        if (dto != null) {
            val row = run {
                RowBO(
                    href = dto.href ?: return@run null,
                    id = dto.id.orEmpty(),
                    title = dto.title ?: return@run null,
                    type = mapRowType(dto.type) ?: return@run null,
                    itemRows = mapRowItems(dto.rowItems),
                    pageInfoMiniBO = mapPageInfo(dto.pageInfo),
                    recommended = dto.recommended ?: false,
                    hideTitle = dto.hideTitle ?: false,
                    image = mapImage(dto.image),
                    claim = dto.claim,
                    subTitle = dto.subTitle,
                    description = dto.description,
                    hasUseHideTextItemRow = dto.hasUseHideTextItemRow ?: false
                )
            }
            if (row != null) return row
        }

        logMessage("mapRow","Some fields of this row are null: ${dto?.type} ${dto?.title}")
        return null
    }

    /**
     * A trimmed title, a known item type and a valid link are required; contentId may be null.
     * image prefers imageFormat over image, while imageFormat is also mapped on its own. progress
     * is capped at 100, so 130.5 becomes 100.0 and lower values pass unchanged. An unknown ticket
     * name leaves ticket null but keeps the item.
     */
    private fun mapRowItem(dto: RowItemDTO?): ItemRowBO? {
        if (dto != null) {
            val contentId = dto.contentId
            val title = dto.title?.trim()

            val rowItem = run {
                ItemRowBO(
                    contentId = contentId,
                    title = title ?: return@run null,
                    type = mapRowItemType(dto.type) ?: return@run null,
                    image = mapImage(dto.imageFormat ?: dto.image),
                    channelPropertyBO = null,
                    subTitle = dto.subTitle?.trim(),
                    progress = minOf(100.0F, dto.progress),
                    link = mapLink(dto.link) ?: return@run null,
                    ticket = dto.ticket?.let { TicketBO.values().find { value -> value.name == it } },
                    monoChapter = dto.monoChapter ?: false,
                    description = dto.description?.trim(),
                    videoCategory = dto.videoCategory?.trim(),
                    videoGenre = dto.videoGenre?.trim(),
                    ageRating = dto.ageRating?.trim(),
                    logoUrl = dto.logoUrl,
                    productionYear = dto.productionYear,
                    claim = dto.claim,
                    open = dto.open,
                    imageFormat = mapImage(dto.imageFormat),
                    packageId = dto.packageId,
                    isVertical = dto.isVertical,
                    seasonEpNumber = dto.seasonEpNumber,
                    hasToHideTextItemRow = dto.hasToHideTextItemRow ?: false
                )
            }
            if (rowItem != null) return rowItem
        }

        logMessage("mapRowItem", "Some field is null or empty for rowItem ${dto?.title}")
        return null
    }

    private fun mapRowItemType(s: String?) = RowItemTypeBO.values().find { it.name == s }

    /**
     * A null list gives an empty list; surviving items keep their order.
     */
    private fun mapRowItems(list: List<RowItemDTO>?) = list?.mapNotNull { mapRowItem(it) }.orEmpty()

    private fun mapRowType(s: String?) = RowTypeBO.values().find { it.name == s }

    /**
     * Same null and order rules as mapRowItems, with each row checked against the filter.
     */
    private fun mapRows(list: List<RowDTO>?, rowTypeFilteredList: List<RowTypeBO>) = list?.mapNotNull { mapRow(it, rowTypeFilteredList) }.orEmpty()
}
