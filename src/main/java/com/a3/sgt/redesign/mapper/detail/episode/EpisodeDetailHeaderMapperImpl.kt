/*
 * Assembles an episode detail header from a PageEpisodeBO. Nullable text becomes empty strings.
 * Ticket, tag, age rating and image conversion go to the injected mappers. The horizontal flag,
 * fixed at construction, picks the clean image orientation and the crop argument. Progress bar
 * visibility depends only on the percentage argument.
 */
package com.a3.sgt.redesign.mapper.detail.episode

import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.a3.sgt.redesign.mapper.shared.AgeRatingMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.TagMapper
import com.a3.sgt.redesign.mapper.shared.TicketMapper
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO

class EpisodeDetailHeaderMapperImpl(private val horizontal: Boolean,
                                    private val ticketMapper: TicketMapper,
                                    private val imageMapper: ImageMapper,
                                    private val tagMapper: TagMapper,
                                    private val ageRatingMapper: AgeRatingMapper) : EpisodeDetailHeaderMapper {

    /**
     * Unlike the aggregator mapper, there is no runCatching here, so exceptions propagate. A null
     * crop result becomes "".
     */
    private fun PageEpisodeBO.getUrlImage(): String {
        val image = imageMapper.mapImage(this.imageBO)
        val url = if (horizontal){
            Crops.buildCropUrl(image.getImageForType(ImageType.HORIZONTAL_CLEAN),17)
        } else {
            Crops.buildCropUrl(image.getImageForType(ImageType.VERTICAL_CLEAN),10)
        }
        return url ?: ""
    }

    /**
     * Both bounds are exclusive. For example, 50f gives true, while 0f, 100f and null give false.
     */
    private fun Float?.isValidPercentage(): Boolean = this != null && this > 0F && this < 100

    override fun mapEpisodeDetailHeader(input: PageEpisodeBO,percentage: Float?): EpisodeDetailHeaderVO =
            with(input) {
                // formatId falls back to the page id and then to "". episodeLink is empty when
                // linkEpisode or its href is null.
                EpisodeDetailHeaderVO(
                        title = title.orEmpty(),
                        isShowProgressBar = percentage.isValidPercentage(),
                        formatTitle = formatTitle.orEmpty(),
                        channelImageUrl = channel?.whiteImageURL.orEmpty(),
                        description = description,
                        shortDescription = shortDescription,
                        ticket = ticketMapper.createTicket(ticketBO,isVertical,isPodcast,isVideoPodcast, open),
                        publicationDate = publicationDate,
                        mainImage = getUrlImage(),
                        url = url.orEmpty(),
                        ageRating = ageRatingMapper.getAgeRatingResId(ageRating),
                        logoUrl = logoUrl,
                        claim = claim,
                        formatId = formatId ?: id.orEmpty(),
                        genreLink = tagMapper.mapTag(genreLink),
                        categoryLink = tagMapper.mapTag(categoryLink),
                        episodeLink = linkEpisode?.href.orEmpty(),
                        maxQuality = maxQuality
                )
            }
}
