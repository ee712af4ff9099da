/*
 * Wraps one mosaic tile's item with its row type and works out the tile's image from whatever
 * object the value holds.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.utils.ImageType

/**
 * Because value is typed Any, imageUrl checks its runtime type; a FormatViewModel is read through
 * getmImages(), and the other item types through images, image or imageUrlHorizontal.
 */
data class MosaicItemViewModel(
        val type: RowViewModel.RowViewModelType,
        val value: Any
) {
    // Horizontal image of the wrapped item, or null for unsupported item types
    val imageUrl: String?
        get() = when (value) {
            is FormatViewModel -> value.getmImages().getImage(ImageType.HORIZONTAL)
            is EpisodeViewModel -> value.images.getImage(ImageType.HORIZONTAL)
            is ClipsViewModel -> value.images.getImage(ImageType.HORIZONTAL)
            is ContentViewModel -> value.images.getImage(ImageType.HORIZONTAL)
            is AggregatorItemViewModel -> value.image.getImage(ImageType.HORIZONTAL)
            is PromotionViewModel -> value.imageUrlHorizontal
            else -> null
        }
}
