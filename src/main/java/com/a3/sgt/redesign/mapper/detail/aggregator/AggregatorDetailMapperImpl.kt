/*
 * Converts an aggregator page into its view object. It copies the text fields, maps the type and
 * rows through the injected mappers and builds a cropped main image URL. The horizontal flag,
 * fixed at construction, picks the clean image variant and the crop argument.
 */
package com.a3.sgt.redesign.mapper.detail.aggregator

import com.a3.sgt.redesign.entity.detail.AggregatorPageVO
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import com.velrilix.atresplayercore.usecase.entity.ImageBO

class AggregatorDetailMapperImpl (private val horizontal: Boolean,
                                  private val aggregatorTypeMapper : AggregatorTypeMapper,
                                  private val imageMapper: ImageMapper,
                                  private val rowMapper : RowMapper)
    : AggregatorDetailMapper {

    /**
     * Any exception from picking the image type or building the crop gives null. A null crop
     * result gives "". So null and "" mean different outcomes. mapImage runs outside runCatching,
     * so its exceptions still propagate.
     */
    private fun ImageBO?.getUrlImage(): String? {

        val image = imageMapper.mapImage(this)
        return runCatching {
            if (horizontal){
                Crops.buildCropUrl(image.getImageForType(ImageType.HORIZONTAL_CLEAN),13) ?: ""
            } else {
                Crops.buildCropUrl(image.getImageForType(ImageType.VERTICAL_CLEAN),15) ?: ""
            }
        }.getOrNull()
    }

    override fun mapAggregatorPage(aggregator : AggregatorPageBO)  =
            with(aggregator)
            {
                // A null imageBlur becomes false, and isPagePodcast is passed to the row mapper as
                // its ticketFlag.
                AggregatorPageVO(title = title,
                        description = description,
                        logoUrl = logoUrl,
                        aggregatorType = aggregatorTypeMapper.fromBO(aggregatorType),
                        isImageBlur = imageBlur ?: false,
                        claim = claim,
                        imageMainWithCrop = image.getUrlImage(),
                        rowList = rowMapper.mapAll(rows, ticketFlag = isPagePodcast),
                        isPagePodcast = isPagePodcast)
            }
}
