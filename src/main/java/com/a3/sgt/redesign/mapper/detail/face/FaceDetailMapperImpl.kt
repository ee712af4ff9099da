/*
 * Builds the face page header by copying the title and description, resolving a cropped horizontal
 * image URL through ImageMapper and Crops, and expanding the rrss data into a full share URL
 * through RrssMapper.
 */
package com.a3.sgt.redesign.mapper.detail.face

import com.a3.sgt.redesign.entity.detail.FaceDetailHeaderVO
import com.a3.sgt.redesign.mapper.shared.ImageMapper
import com.a3.sgt.redesign.mapper.shared.RrssMapper
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO

class FaceDetailMapperImpl(
    _imageMapper: ImageMapper,
    _rrssMapper: RrssMapper
) : FaceDetailMapper {

    private val imageMapper: ImageMapper = _imageMapper
    private val rrssMapper: RrssMapper = _rrssMapper

    /**
     * Maps the raw image, picks its HORIZONTAL_CLEAN variant and passes it to Crops.buildCropUrl
     * with 4; a null crop result becomes an empty string, so the header never holds a null image
     * URL.
     */
    private fun buildImageUrl(bo: FaceDetailPageBO): String {
        val imageVO = imageMapper.mapImage(bo.image)
        val imageUrl = imageVO.getImageForType(ImageType.HORIZONTAL_CLEAN)
        return Crops.buildCropUrl(imageUrl, 4) ?: ""
    }

    override fun map(input: FaceDetailPageBO): FaceDetailHeaderVO {
        return FaceDetailHeaderVO(
            title = input.title,
            imageUrl = buildImageUrl(input),
            description = input.description,
            shareUrl = rrssMapper.toFullUrl(input.rrss)
        )
    }

}
