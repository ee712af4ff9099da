/*
 * Converts a nullable image DTO into an ImageBO whose list keeps only the path string of each
 * image variant. mapImage never returns null: a null DTO, or a DTO without an image list, gives an
 * ImageBO whose every path is null.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.ImagesListDTO
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO

class ImageMapper {

    /**
     * Passes null through mapImagesList, so the fallback list has all twelve paths null.
     */
    private fun defaultImage(): ImageBO = ImageBO(mapImagesList(null))

    /**
     * Each variant is read with safe calls, so a missing list or a missing variant leaves only
     * that field null and never throws.
     */
    private fun mapImagesList(imagesListDTO: ImagesListDTO?): ImagesListBO {
        return ImagesListBO(
            character = imagesListDTO?.character?.path,
            horizontal = imagesListDTO?.horizontal?.path,
            horizontalClean = imagesListDTO?.horizontalClean?.path,
            horizontalCleanAlternate = imagesListDTO?.horizontalCleanAlternate?.path,
            horizontalCleanLeftMargin = imagesListDTO?.horizontalCleanLeftMargin?.path,
            horizontalCleanLeftMarginAlternate = imagesListDTO?.horizontalCleanLeftMarginAlternate?.path,
            vertical = imagesListDTO?.vertical?.path,
            verticalClean = imagesListDTO?.verticalClean?.path,
            verticalCleanAlternate = imagesListDTO?.verticalCleanAlternate?.path,
            horizontalHighlighted = imagesListDTO?.horizontalHighlighted?.path,
            verticalHighlighted = imagesListDTO?.verticalHighlighted?.path,
            square = imagesListDTO?.square?.path
        )
    }

    fun mapImage(imageDTO: ImageDTO?): ImageBO {
        return imageDTO?.let {
            ImageBO(
                imagesList = mapImagesList(it.imagesList)
            )
        } ?: defaultImage()
    }
}
