/*
 * Builds the cropped image URL for a row and the blur options for an image request. The only state
 * is the isVertical flag, fixed at construction, which decides in every branch whether the
 * horizontal or the vertical image is used.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.utils

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.util.Crops
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class DisplayRowHelper(
    private val isVertical: Boolean
) {
    /**
     * Vertical mode uses the horizontal image and other modes use the vertical one. Codes 3 and 13
     * match the default branch; 5 differs only in the vertical crop value. A null image passes
     * null to Crops.buildCropUrl.
     */
    fun getCroppedImageUrl(row: RowVO, rowTypeCode: Int): String? =
        when (rowTypeCode) {
            3,
            13 -> {
                // The second argument goes to Crops.buildCropUrl unchanged: 11 with the horizontal
                // image and 15 with the vertical one.
                if (isVertical)
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.HORIZONTAL),
                        11
                    )
                else
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.VERTICAL),
                        15
                    )
            }
            5 -> {
                // For code 5 a vertical helper gets crop 16 instead of 11; the other case keeps
                // 15.
                if (isVertical)
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.HORIZONTAL),
                        16
                    )
                else
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.VERTICAL),
                        15
                    )
            }
            else -> {
                if (isVertical)
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.HORIZONTAL),
                        11
                    )
                else
                    Crops.buildCropUrl(
                        row.image
                            ?.getImageForType(ImageType.VERTICAL),
                        15
                    )
            }
        }
    /**
     * Builds a new RequestOptions on each call with a wasabeef BlurTransformation of radius 80 and
     * sampling 3, which downscales the bitmap by 3 before blurring it.
     */
    fun createBlurOptions(): RequestOptions =
        RequestOptions.bitmapTransform(BlurTransformation(80, 3))

    companion object
}
