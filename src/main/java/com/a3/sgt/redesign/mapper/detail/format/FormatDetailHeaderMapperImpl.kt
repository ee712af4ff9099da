/*
 * Assembles the format page header. Most fields are copied straight from the page object, while
 * the ticket, age rating, genre and category links and main image are delegated to the injected
 * shared mappers. The horizontalLayout flag, fixed at construction, decides which image variant
 * and crop value every header built by one instance uses.
 */
package com.a3.sgt.redesign.mapper.detail.format

import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.TagMapper
import com.a3.sgt.redesign.mapper.shared.TicketMapper
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO

class FormatDetailHeaderMapperImpl(
    private val horizontalLayout: Boolean,
    _ticketMapper: TicketMapper,
    _imageMapper: ImageMapper,
    _tagMapper: TagMapper,
    _ageRatingMapper: AgeRatingMapper
) : FormatDetailHeaderMapper {

    private val ticketMapper: TicketMapper = _ticketMapper
    private val imageMapper: ImageMapper = _imageMapper
    private val tagMapper: TagMapper = _tagMapper
    private val ageRatingMapper: AgeRatingMapper = _ageRatingMapper

    /**
     * With horizontalLayout the HORIZONTAL_CLEAN_LEFT_MARGIN variant is cropped with 17, otherwise
     * VERTICAL_CLEAN with 10; a null crop result becomes an empty string.
     */
    private fun buildImageUrl(bo: FormatDetailPageBO): String {
        val imageVO = imageMapper.mapImage(bo.image)
        val imageUrl: String?
        val density: Int
        if (horizontalLayout) {
            imageUrl = imageVO.getImageForType(ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN)
            density = 17
        } else {
            imageUrl = imageVO.getImageForType(ImageType.VERTICAL_CLEAN)
            density = 10
        }
        return Crops.buildCropUrl(imageUrl, density) ?: ""

    }

    override fun map(input: FormatDetailPageBO): FormatDetailHeaderVO {
        // A missing channel property or white image gives an empty channelImageUrl, and formatId
        // falls back to the page id when the page has none; the ticket mapper receives the page's
        // vertical, podcast and video podcast flags, with open passed as hasProgramPage.
        return FormatDetailHeaderVO(
            title = input.title,
            channelImageUrl = input.channelPropertyBO?.whiteImageURL ?: "",
            description = input.description,
            shortDescription = input.shortDescription,
            ticket = ticketMapper.createTicket(
                ticket = input.ticket,
                vertical = input.isVertical,
                podcast = input.isPodcast,
                videoPodcast = input.isVideoPodcast,
                hasProgramPage = input.open
            ),
            publicationDate = input.publicationDate,
            mainImage = buildImageUrl(input),
            url = input.url,
            ageRating = ageRatingMapper.getAgeRatingResId(input.ageRating),
            logoUrl = input.logoUrl,
            claim = input.claim,
            formatId = input.formatId ?: input.id,
            genreLink = tagMapper.mapTag(input.genreLink),
            categoryLink = tagMapper.mapTag(input.categoryLink),
            continueWatchingUrl = input.continueWatchingUrl,
            isMonoChapter = input.monoChapter,
            isPremiumContent = input.isPremiumContent,
            maxQuality = input.maxQuality
        )
    }

}
