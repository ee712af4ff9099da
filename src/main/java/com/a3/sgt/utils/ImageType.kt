/*
 * Lists the image variants that getImageForType maps to a field and a fallback.
 */
package com.a3.sgt.utils

enum class ImageType {
    CHARACTER,
    HORIZONTAL,
    HORIZONTAL_CLEAN,
    HORIZONTAL_CLEAN_ALTERNATE,
    HORIZONTAL_CLEAN_LEFT_MARGIN,
    HORIZONTAL_CLEAN_LEFT_MARGIN_ALTERNATE,
    VERTICAL,
    VERTICAL_CLEAN,
    VERTICAL_CLEAN_ALTERNATE,
    HORIZONTAL_HIGHLIGHTED,
    VERTICAL_HIGHLIGHTED,
    SQUARE
}
