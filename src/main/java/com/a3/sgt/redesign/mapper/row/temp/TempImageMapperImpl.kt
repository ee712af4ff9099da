/*
 * Turns an ImageVO into an Image by wrapping each of its twelve image variants in an ImageItem
 * inside one ImagesList.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.data.model.Image
import com.a3.sgt.data.model.ImageItem
import com.a3.sgt.data.model.ImagesList
import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.redesign.entity.shared.ImagesListVO

class TempImageMapperImpl : TempImageMapper {
    /**
     * A null list still yields a full ImagesList in which each ImageItem is built from null. The
     * order of the twelve positional arguments must match the ImagesList constructor.
     */
    private fun buildImagesList(item: ImagesListVO?) =
        ImagesList(
            ImageItem(item?.character),
            ImageItem(item?.horizontal),
            ImageItem(item?.horizontalClean),
            ImageItem(item?.horizontalCleanAlternate),
            ImageItem(item?.horizontalCleanLeftMargin),
            ImageItem(item?.horizontalCleanLeftMarginAlternate),
            ImageItem(item?.vertical),
            ImageItem(item?.verticalClean),
            ImageItem(item?.verticalCleanAlternative),
            ImageItem(item?.horizontalHighlighted),
            ImageItem(item?.verticalHighlighted),
            ImageItem(item?.square)
        )

    /**
     * Never returns null: a null ImageVO or a null list produces an Image of null-backed items.
     */
    override fun mapToImage(item: ImageVO?): Image = Image(buildImagesList(item?.imagesList))
}
