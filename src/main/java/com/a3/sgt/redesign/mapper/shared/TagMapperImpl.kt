/*
 * Converts tags into TagVO values and tag lists into a TAGS row of pills, using the injected
 * LinkMapper for link conversion. The row builder does not use LinkMapper: it reads only each
 * tag's href and page type.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import com.a3.sgt.redesign.entity.row.RowSizeVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.entity.shared.TagVO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.TagBO

class TagMapperImpl(
    private val linkMapper: LinkMapper,
) : TagMapper {

    /** Convierte el PageTypeBO en un RowItemType usado en las pills/tags. */
    private fun toRowItemType(pageType: PageTypeBO): RowItemTypeVO = when (pageType) {
        // Genre groups and genres become GENRE pills, and any page type not listed here also falls
        // back to GENRE.
        PageTypeBO.GENREGROUP,
        PageTypeBO.GENRE -> RowItemTypeVO.GENRE

        PageTypeBO.KEYWORDGROUP,
        PageTypeBO.KEYWORD -> RowItemTypeVO.KEYWORD

        PageTypeBO.AUDIODESCRIPTION -> RowItemTypeVO.AUDIODESCRIPTION
        PageTypeBO.SIGNADO -> RowItemTypeVO.SIGNADO

        else -> RowItemTypeVO.GENRE
    }

    /**
     * A null from LinkMapper ends the mapping; otherwise the title is the string form of the
     * link's page type.
     */
    override fun mapLinkToTag(bo: LinkBO?): TagVO? {
        val mappedLink = linkMapper.mapLink(bo) ?: return null

        return TagVO(
            title = bo?.pageType.toString(),
            link = mappedLink
        )
    }

    /**
     * A null link from LinkMapper makes !! throw, and runCatching turns that into a null TagVO.
     */
    override fun mapTag(bo: TagBO?): TagVO? = bo?.let {
        runCatching {
            TagVO(
                title = it.title,
                link = linkMapper.mapLink(it.link)!!
            )
        }
    }?.getOrNull()

    /**
     * Construye una representación visual de una lista de “tags”/pills como un [RowVO]
     *
     * Se asume nunca null y devolvemos al menos una lista vacía
     */
    override fun mapTagRow(tags: List<TagBO?>?): RowVO {
        // Null tags and tags without a link or href are skipped, so [a tag with an href, null, a
        // tag with no link] yields one pill.
        val pills =
            tags?.mapNotNull { t ->
                t?.link?.href?.let { href ->
                    ItemRowVO.createItem(
                        title = t.title,
                        href = href,
                        type = toRowItemType(t.link.pageType)
                    )
                }
            } ?: emptyList()

        // The row always has an empty href and id, the title "Tags", position 0 and size L, even
        // when it has no pills.
        return RowVO(
            href = "",
            id = "",
            title = "Tags",
            rowPositionNoAdv = 0,
            type = RowTypeVO.TAGS,
            itemRows = pills,
            hidePretitle = true,
            rowSize = RowSizeVO.L
        )
    }

    companion object
}
