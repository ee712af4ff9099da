/*
 * Builds an ImageVO from an ImageBO by copying each image variant of its images list into an
 * ImagesListVO.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.ImagesListVO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO

class ImageMapperImpl : ImageMapper {
    /**
     * The arguments are positional, so their order must match the ImagesListVO constructor.
     */
    private fun mapImagesList(bo: ImagesListBO?): ImagesListVO =
        ImagesListVO(
            bo?.character,
            bo?.horizontal,
            bo?.horizontalClean,
            bo?.horizontalCleanAlternate,
            bo?.horizontalCleanLeftMargin,
            bo?.horizontalCleanLeftMarginAlternate,
            bo?.vertical,
            bo?.verticalClean,
            bo?.verticalCleanAlternate,
            bo?.horizontalHighlighted,
            bo?.verticalHighlighted,
            bo?.square
        )

    /**
     * Never returns null: a null ImageBO, or one with no images list, still gives an ImageVO whose
     * images list has every field null.
     */
    override fun mapImage(bo: ImageBO?): ImageVO = ImageVO(
        imagesList = mapImagesList(bo?.imagesList),
    )
}
