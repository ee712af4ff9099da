/*
 * Assembles a PageBO from a PageDTO, delegating links to LinkMapper, the image to ImageMapper and
 * rows to RowBOMapper, while tags and Google ad data are mapped here. Channel properties,
 * categories and the allowed row types come from the caller; the row-type list goes to both the
 * rows and the rowU7D mapping. A missing title, dates, SEO fields, menu string or open flag
 * becomes an empty string, 0 or false.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.AdvGoogleDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.TagDTO
import com.velrilix.atresplayercore.usecase.entity.AdvGoogleBO
import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.MetricDataBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.entity.TagBO
import com.velrilix.atresplayercore.usecase.util.logMessage

class PageBOMapper(
    private val imageMapper: ImageMapper,
    private val linkMapper: LinkMapper,
    private val rowBOMapper: RowBOMapper
) {

    /**
     * Copies the three ad fields one to one, and returns null rather than an empty object when the
     * DTO is absent.
     */
    private fun mapAdvGoogle(advGoogleDTO: AdvGoogleDTO?): AdvGoogleBO? {
        return advGoogleDTO?.let {
            AdvGoogleBO(
                adUnit = it.adUnit,
                keyValues = it.keyValues,
                url = it.url
            )
        }
    }

    private fun mapTag(tag: TagDTO?): TagBO? {
        // Keeps only tags with a non-empty title whose link page type string equals the KEYWORD or
        // GENRE constant name. For example, a KEYWORD tag whose link has no href is still kept,
        // because mapLink substitutes an empty href.
        if (tag == null || tag.title.isNullOrEmpty() || tag.link.pageType.isNullOrEmpty() || (tag.link.pageType != PageTypeBO.KEYWORD.toString() && tag.link.pageType != PageTypeBO.GENRE.toString())) return null

        return TagBO(
            title = tag.title ?: return null,
            link = linkMapper.mapLink(tag.link) ?: return null
        )
    }

    private fun mapTags(tags: List<TagDTO>?): List<TagBO> {
        // Rejected or null tags are dropped without failing the page, and a null list gives an
        // empty list.
        return tags?.mapNotNull { mapTag(it) }.orEmpty()
    }

    @Suppress("LongParameterList")
    fun mapPage(
        pageDTO: PageDTO,
        channelPropertyBO: ChannelPropertyBO?,
        categoryList: List<CategoryBO>,
        rowTypeFilteredList: List<RowTypeBO>
    ): PageBO {

        // A missing title is logged, and let discards the log result so the title becomes an empty
        // string. Only self goes through mapLinkWithFallback, using the page's own pageType as the
        // fallback. Every other link uses mapLink and becomes null silently.
        return PageBO(
            title = pageDTO.title ?: logMessage("mapPage", "Page without title").let { "" },
            linkVertical = linkMapper.mapLink(pageDTO.linkVertical),
            channels = pageDTO.channels,
            channelPropertyBO = channelPropertyBO,
            rows = rowBOMapper.mapRows(pageDTO.rows, rowTypeFilteredList),
            linkLive = linkMapper.mapLink(pageDTO.linkLive),
            publicationDate = pageDTO.publicationDate ?: 0,
            modificationDate = pageDTO.lastModifiedDate ?: 0,
            categories = categoryList,
            image = imageMapper.mapImage(pageDTO.image),
            metricData = MetricDataBO(
                seoTitle = pageDTO.seoTitle ?: "",
                formatTitle = pageDTO.format?.title ?: "",
                url = pageDTO.self?.url ?: "",
                pageType = pageDTO.metricType
            ),
            nationalValue = pageDTO.nationalValue,
            internationalValue = pageDTO.internationalValue,
            tags = mapTags(pageDTO.tags),
            urlVideo = pageDTO.urlVideo,
            linkU7D = linkMapper.mapLink(pageDTO.linkU7D),
            self = linkMapper.mapLinkWithFallback(pageDTO.self, pageDTO.pageType),
            linkProgramming = linkMapper.mapLink(pageDTO.linkProgramming),
            search = linkMapper.mapLink(pageDTO.search),
            linkCategories = pageDTO.categories,
            claim = pageDTO.claim,
            isPremiumContent = pageDTO.isPremiumContent,
            open = pageDTO.open ?: false,
            linkPremium = linkMapper.mapLink(pageDTO.linkPremium),
            advGoogleBO = mapAdvGoogle(pageDTO.advGoogleDTO),
            id = pageDTO.id,
            linkClips = linkMapper.mapLink(pageDTO.linkClips),
            menuU7Ds = pageDTO.menuU7Ds ?: "",
            isPagePodcast = pageDTO.isPodcast,
            isVertical = pageDTO.isVertical,
            rowU7D = rowBOMapper.mapRow(pageDTO.rowU7D, rowTypeFilteredList)
        )
    }
}
