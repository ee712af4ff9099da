/*
 * Builds the more-info tab model from either an episode page or a format detail page, and maps
 * content rows to tab rows. Both more-info paths fill the same TabMoreInfoVO fields. They pass
 * images, tags, share URLs, age ratings and row types to the injected mappers, and share one
 * helper that reads the channel's white image URL. The class keeps no state beyond those
 * collaborators, so its methods can be called in any order.
 */
package com.a3.sgt.redesign.mapper.detail.tabs

import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO
import com.a3.sgt.redesign.entity.tab.TabRowVO
import com.a3.sgt.redesign.mapper.row.RowTypeMapper
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.RrssMapper
import com.a3.sgt.redesign.mapper.shared.TagMapper
import com.velrilix.atresplayercore.usecase.entity.ChannelPropertyBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO

class TabMapperImpl(
    _imageMapper: ImageMapper,
    _tagMapper: TagMapper,
    _rrssMapper: RrssMapper,
    _ageRatingMapper: AgeRatingMapper,
    _rowTypeMapper: RowTypeMapper
) : TabMapper {

    private val imageMapper = _imageMapper
    private val tagMapper = _tagMapper
    private val rrssMapper = _rrssMapper
    private val ageRatingMapper = _ageRatingMapper
    private val rowTypeMapper = _rowTypeMapper

    /**
     * A missing episode id becomes an empty string. A non-null language list is copied into a new
     * ArrayList, while null gives an empty list. formatId falls back to the episode id when
     * absent. Director and actor lists are always empty on this path.
     */
    override fun episodeMoreInfo(input: PageEpisodeBO): TabMoreInfoVO {
        val ch = input.channel

        return TabMoreInfoVO(
            id = input.id ?: "",
            title = input.title,
            formatTitle = input.formatTitle,
            description = input.description,
            channelImageUrl = channelWhiteImageUrl(ch),
            imageVO = imageMapper.mapImage(input.imageBO),
            productionYear = input.productionYear,
            ageRating = ageRatingMapper.getAgeRatingResId(input.ageRating),
            languages = input.languages?.let { ArrayList(it) } ?: emptyList(),
            genreLink = tagMapper.mapTag(input.genreLink),
            categoryLink = tagMapper.mapTag(input.categoryLink),
            formatId = input.formatId ?: input.id,
            shareUrl = rrssMapper.toFullUrl(input.rrss),
            tagRow = tagMapper.mapTagRow(input.tags),
            directorList = emptyList(),
            actorList = emptyList(),
            audioDescriptionLink = tagMapper.mapLinkToTag(input.urlAudioDescription),
            signedLink = tagMapper.mapLinkToTag(input.urlSignedLink)
        )
    }

    /**
     * Unlike the episode path, formatTitle is always null, and languages are passed through
     * without copying or defaulting. The id is used as is, and formatId again falls back to it.
     */
    override fun formatMoreInfo(input: FormatDetailPageBO): TabMoreInfoVO {
        val ch = input.channelPropertyBO
        return TabMoreInfoVO(
            id = input.id,
            title = input.title,
            formatTitle = null,
            description = input.description,
            channelImageUrl = channelWhiteImageUrl(ch),
            imageVO = imageMapper.mapImage(input.image),
            productionYear = input.productionYear,
            ageRating = ageRatingMapper.getAgeRatingResId(input.ageRating),
            languages = input.languages,
            genreLink = tagMapper.mapTag(input.genreLink),
            categoryLink = tagMapper.mapTag(input.categoryLink),
            formatId = input.formatId ?: input.id,
            shareUrl = rrssMapper.toFullUrl(input.rrss),
            tagRow = tagMapper.mapTagRow(input.tags),
            directorList = emptyList(),
            actorList = emptyList(),
            audioDescriptionLink = tagMapper.mapLinkToTag(input.urlAudioDescription),
            signedLink = tagMapper.mapLinkToTag(input.urlSignedLink)
        )
    }

    /**
     * Returns an empty string when either the channel or its URL is null; for example, a page with
     * no channel gives an empty channelImageUrl.
     */
    private fun channelWhiteImageUrl(bo: ChannelPropertyBO?): String {
        val ch = bo
        return ch?.whiteImageURL ?: ""
    }

    /**
     * Title, href, recommended flag and row size go straight across; only the row type passes
     * through rowTypeMapper.
     */
    override fun mapRow(row: RowBO): TabRowVO {
        return TabRowVO(
            title = row.title,
            rowType = rowTypeMapper.mapType(row.type),
            href = row.href,
            isRecommended = row.recommended,
            rowSize = row.rowSize
        )
    }
}
