/*
 * Fetches a page by path from the repository and maps its DTO tree into a FaceDetailPageBO,
 * dropping rows and row items that are filtered out or lack required fields. Data flows from
 * loadFacePage through mapPage to mapRows, mapRow, mapRowItems and mapRowItem, which uses mapLink
 * and mapImage. The type mappers match enum constants by exact name, so an unknown or differently
 * cased string becomes null and usually drops its element. A missing page title turns into an
 * error on the Observable. The stream is wrapped with retryObservableOnUnauthorized, which is
 * given a block that clears user data.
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
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.PageInfoMiniBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.entity.RowItemTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TicketBO
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Observable
import timber.log.Timber

/**
 * Holds no mutable state; every mapping result depends only on the DTO passed in and the filter
 * list.
 */
class FaceDetailUseCaseImpl(private val atresplayerRepository: AtresplayerRepository,
                            private val clearUserDataUseCase: ClearUserDataUseCase,
                            private val imageMapper : ImageMapper) : FaceDetailUseCase {



    /**
     * Public entry point; it hands both arguments straight to loadFacePage.
     */
    override fun getFaceDetailPageMobile(facePageUrl: String, rowTypeFilteredList: List<RowTypeBO>): Observable<FaceDetailPageBO> = loadFacePage(facePageUrl, rowTypeFilteredList)

    private fun loadFacePage(
        facePageUrl: String,
        rowTypeFilteredList: List<RowTypeBO>
    ): Observable<FaceDetailPageBO> =
        atresplayerRepository.getPage(pathPage = facePageUrl)
            .map { pageDTO ->
                val faceDetailPage = mapPage(pageDTO, rowTypeFilteredList)
                    ?: throw NullPointerException("Face Detail Page parse error [title: ${pageDTO.title}]")
                faceDetailPage
            }
            .retryObservableOnUnauthorized { clearUserDataUseCase.clearUserData() }

    /**
     * Copies adUnit, keyValues and url as they are; a null DTO gives null.
     */
    private fun mapAdvGoogle(advGoogleDTO: AdvGoogleDTO?): AdvGoogleBO? {
        return if (advGoogleDTO != null) {
            AdvGoogleBO(advGoogleDTO.adUnit, advGoogleDTO.keyValues, advGoogleDTO.url)
        } else {
            null
        }
    }

    private fun mapImage(imageDTO: ImageDTO?): ImageBO? {
        return imageMapper.mapImage(imageDTO)
    }

    /**
     * Returns null when the DTO, href or url is null, or when pageType matches no PageTypeBO; the
     * return inside let leaves mapLink itself, and the url goes in as the third LinkBO argument.
     */
    private fun mapLink(linkDTO: LinkDTO?): LinkBO? {
        return if (linkDTO != null) {
            linkDTO.href?.let { href ->
                val pageType =
                    mapPageType(
                        linkDTO.pageType
                    ) ?: return null
                val rowType =
                    linkDTO.url ?: return null
                LinkBO(
                    href, pageType, rowType
                )
            }
        } else {
            null
        }
    }

    private fun mapPage(
        pageDTO: PageDTO,
        rowTypeFilteredList: List<RowTypeBO>
    ): FaceDetailPageBO? {
        // The title is the only required field; everything else below falls back to a default or
        // stays nullable.
        val title = pageDTO.title ?: return null
        val description = pageDTO.description
        val image = mapImage(pageDTO.image)
        val rows = mapRows(pageDTO.rows, rowTypeFilteredList)
        // Missing dates become 0L rather than null.
        val publicationDate = pageDTO.publicationDate ?: 0L
        val lastModifiedDate = pageDTO.lastModifiedDate ?: 0L
        // Missing SEO title, format title and self url become empty strings; metricType is passed
        // through unchanged.
        val metricData = MetricDataBO(
            pageDTO.seoTitle ?: "",
            pageDTO.format?.title ?: "",
            pageDTO.self?.url ?: "",
            pageDTO.metricType
        )
        val rrssUrl = pageDTO.rrss?.url
        val advGoogle = mapAdvGoogle(pageDTO.advGoogleDTO)
        return FaceDetailPageBO(
            title,
            description,
            image,
            rows,
            publicationDate,
            lastModifiedDate,
            metricData,
            rrssUrl,
            advGoogle
        )
    }

    /**
     * A null pageInfo means no next and no previous page.
     */
    private fun mapPageInfo(pageInfoDTO: PageInfoDTO?): PageInfoMiniBO {
        return PageInfoMiniBO(pageInfoDTO?.hasNext ?: false, pageInfoDTO?.hasPrevious ?: false)
    }

    /**
     * Matching is exact and case-sensitive on the enum name, so "page" does not match a constant
     * named PAGE.
     */
    private fun mapPageType(value: String?): PageTypeBO? {
        return if (value != null) {
            PageTypeBO.values().find { it.name == value }
        } else {
            null
        }
    }

    /**
     * An empty filter list keeps every row; otherwise the row's type must map to a constant that
     * is in the list. For example, a filter of [A] drops a row of type "B", and also drops a row
     * whose type is null or unknown, because contains(null) is false.
     */
    private fun mapRow(rowDTO: RowDTO?, rowTypeFilteredList: List<RowTypeBO>): RowBO? {
        val isRowTypeNotFiltered = rowTypeFilteredList.isEmpty()
                || rowTypeFilteredList.contains(
            if (rowDTO?.type != null) RowTypeBO.values()
                .find { it.name == rowDTO.type } else null
        )
        if (!isRowTypeNotFiltered) {
            Timber.w(getClassName().formatLogMessage("mapRow", "This row type is filtered out: ${rowDTO?.type} ${rowDTO?.title}"))
            return null
        }
        val href = rowDTO?.href
        val title = rowDTO?.title
        val rowType = mapRowType(rowDTO?.type)
        // After the filter, a row still needs href, title and a known row type to be kept.
        if (rowDTO == null || href == null || title == null || rowType == null) {
            Timber.w(getClassName().formatLogMessage("mapRow", "Some fields of this row are null: ${rowDTO?.type} ${rowDTO?.title}"))
            return null
        }
        // A missing id becomes an empty string, and the recommended, hideTitle and
        // hasUseHideTextItemRow flags default to false.
        return RowBO(href,rowDTO.id?:"",title,rowType,mapRowItems(rowDTO.rowItems),mapPageInfo(rowDTO.pageInfo),rowDTO.recommended?:false,hideTitle = rowDTO.hideTitle?:false,image=mapImage(rowDTO.image),claim = rowDTO.claim,subTitle = rowDTO.subTitle,description = rowDTO.description, hasUseHideTextItemRow = rowDTO.hasUseHideTextItemRow?:false)
    }

    private fun mapRowItem(rowItemDTO: RowItemDTO?): ItemRowBO? {
        // The title is trimmed but not checked for emptiness, so a blank title still passes as an
        // empty string.
        val title = rowItemDTO?.title?.trim()
        val type = mapRowItemType(rowItemDTO?.type)
        val link = mapLink(rowItemDTO?.link)
        // An item is kept only with a title, a known RowItemTypeBO and a link that mapLink
        // accepts.
        if (rowItemDTO == null || title == null || type == null || link == null) {
            Timber.w(getClassName().formatLogMessage("mapRowItem", "Some field is null or empty for rowItem ${rowItemDTO?.title}"))
            return null
        }
        return ItemRowBO(
            contentId = rowItemDTO.contentId,
            title = title,
            type = type,
            image = mapImage(if (rowItemDTO.imageFormat != null) rowItemDTO.imageFormat else rowItemDTO.image),
            channelPropertyBO = null,
            subTitle = rowItemDTO.subTitle?.trim(),
            progress = Math.min(100f, rowItemDTO.progress),
            link = link,
            ticket = if (rowItemDTO.ticket != null) TicketBO.values()
                .find { it.name == rowItemDTO.ticket } else null,
            monoChapter = rowItemDTO.monoChapter ?: false,
            description = rowItemDTO.description?.trim(),
            videoCategory = rowItemDTO.videoCategory?.trim(),
            videoGenre = rowItemDTO.videoGenre?.trim(),
            ageRating = rowItemDTO.ageRating?.trim(),
            hasToHideTextItemRow = rowItemDTO.hasToHideTextItemRow ?: false,
            logoUrl = rowItemDTO.logoUrl,
            productionYear = rowItemDTO.productionYear,
            claim = rowItemDTO.claim,
            open = rowItemDTO.open,
            imageFormat = mapImage(rowItemDTO.imageFormat),
            isVertical = rowItemDTO.isVertical,
            seasonEpNumber = rowItemDTO.seasonEpNumber,
            packageId = rowItemDTO.packageId
        )
    }

    private fun mapRowItemType(value: String?): RowItemTypeBO? {
        return if (value != null) {
            RowItemTypeBO.values().find { it.name == value }
        } else {
            null
        }
    }

    /**
     * A null list gives an empty list; rejected items are skipped and the rest keep their order.
     */
    private fun mapRowItems(rowItemsDTO: List<RowItemDTO>?): List<ItemRowBO> {
        val rowItems = mutableListOf<ItemRowBO>()
        if (rowItemsDTO != null) {
            for (rowItemDTO in rowItemsDTO) {
                mapRowItem(rowItemDTO)?.let { rowItems.add(it) }
            }
        }
        return rowItems
    }

    private fun mapRowType(value: String?): RowTypeBO? {
        return if (value != null) {
            RowTypeBO.values().find { it.name == value }
        } else {
            null
        }
    }

    /**
     * Same shape as mapRowItems: a null input gives an empty list, and rows that mapRow rejects
     * are left out in order.
     */
    private fun mapRows(rowsDTO: List<RowDTO>?, rowTypeFilteredList: List<RowTypeBO>): List<RowBO> {
        val rows = mutableListOf<RowBO>()
        if (rowsDTO != null) {
            for (rowDTO in rowsDTO) {
                mapRow(rowDTO, rowTypeFilteredList)?.let { rows.add(it) }
            }
        }
        return rows
    }

    companion object
}
