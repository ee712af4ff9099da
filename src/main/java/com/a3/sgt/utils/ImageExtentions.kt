/*
 * Resolves one image URL from an ImageVO for a requested ImageType. Each variant tries its own
 * field and falls back to a related field when that field is null or empty. The result is never
 * null: it ends at the horizontal image or an empty string.
 */
package com.a3.sgt.utils

import com.a3.sgt.redesign.entity.shared.ImageVO
import com.a3.sgt.utils.ImageType.*

fun ImageVO.getImageForType(type: ImageType): String {
    val images = imagesList
    val image = when (type) {
        CHARACTER -> {
            images?.character.pickOrFallback(images?.horizontal)
        }
        HORIZONTAL -> images?.horizontal
        HORIZONTAL_CLEAN -> images?.horizontalClean.pickOrFallback(images?.horizontal)
        HORIZONTAL_CLEAN_ALTERNATE -> images?.horizontalCleanAlternate.pickOrFallback(
            images?.horizontal
        )
        HORIZONTAL_CLEAN_LEFT_MARGIN -> {
            images?.horizontalCleanLeftMargin.pickOrFallback(images?.horizontal)
        }
        HORIZONTAL_CLEAN_LEFT_MARGIN_ALTERNATE -> {
            images?.horizontalCleanLeftMarginAlternate.pickOrFallback(images?.horizontal)
        }
        VERTICAL -> images?.vertical
        VERTICAL_CLEAN -> images?.verticalClean.pickOrFallback(images?.vertical)
        VERTICAL_CLEAN_ALTERNATE -> {
            images?.verticalCleanAlternative.pickOrFallback(images?.vertical)
        }
        HORIZONTAL_HIGHLIGHTED -> {
            // The inner ?: tests only for null, so an empty left-margin image is passed on instead
            // of the clean one.
            images?.horizontalHighlighted.pickOrFallback(
                images?.horizontalCleanLeftMargin ?: images?.horizontalClean
            )
        }
        VERTICAL_HIGHLIGHTED -> {
            images?.verticalHighlighted.pickOrFallback(images?.verticalClean ?: images?.vertical)
        }
        SQUARE -> images?.square.pickOrFallback(images?.horizontal)
    }
    // Only a null value reaches these fallbacks. An empty string chosen above is returned as is:
    // VERTICAL with vertical = "" gives "" even when horizontal is set.
    return image ?: images?.horizontal ?: ""
}

private fun String?.pickOrFallback(orSecond: String?) = if (this.isNullOrEmpty()) orSecond else this
