/*
 * Converts a use-case image into the view Image, wrapping each image variant of its list in an
 * ImageItem.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.ImageItem
import com.a3.sgt.data.model.ImagesList
import com.velrilix.atresplayercore.usecase.entity.ImageBO
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO

import javax.inject.Inject

class ImageMapper @Inject constructor() {
    /**
     * A null image gives null. A non-null image always gets an ImagesList, even when imagesList is
     * null, and its title and alt are left blank.
     */
    fun mapImage(image: ImageBO?): Image? {
        // run serves only as the null check; the body reads image rather than the receiver.
        return image?.run {
            Image(
                title = "",
                alt = "",
                images = mapImageList(image.imagesList)
            )
        }
    }

    /**
     * A null list still gives an ImagesList, with every ImageItem wrapping null.
     * verticalCleanAlternate feeds the field named verticalCleanAlternative. CheckoutPageVOMapper
     * keeps its own copy of this mapping, so the two must be changed together to stay alike.
     */
    private fun mapImageList(imagesListBO: ImagesListBO?): ImagesList {
        return ImagesList(
            character = ImageItem(imagesListBO?.character),
            horizontal = ImageItem(imagesListBO?.horizontal),
            horizontalClean = ImageItem(imagesListBO?.horizontalClean),
            horizontalCleanAlternate = ImageItem(
                imagesListBO?.horizontalCleanAlternate
            ),
            horizontalCleanLeftMargin = ImageItem(
                imagesListBO?.horizontalCleanLeftMargin
            ),
            horizontalCleanLeftMarginAlternate = ImageItem(
                imagesListBO?.horizontalCleanLeftMarginAlternate
            ),
            vertical = ImageItem(imagesListBO?.vertical),
            verticalClean = ImageItem(imagesListBO?.verticalClean),
            verticalCleanAlternative = ImageItem(
                imagesListBO?.verticalCleanAlternate
            ),
            horizontalHighlighted = ImageItem(
                imagesListBO?.horizontalHighlighted
            ),
            verticalHighlighted = ImageItem(imagesListBO?.verticalHighlighted),
            square = ImageItem(imagesListBO?.square)
        )
    }
}
