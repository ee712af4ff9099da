/*
 * Gson fills this from a JSON object whose upper-case keys name image variants. Each key maps to a
 * camel-case property holding one path item. A key missing from the JSON leaves its property null,
 * and Gson skips keys not listed here.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only these twelve keys are read, so callers must null-check whichever variant they pick before
 * using its path.
 */
data class ImagesListDTO(
    @SerializedName("CHARACTER")
    val character: ImageItemDTO?,
    @SerializedName("HORIZONTAL")
    val horizontal: ImageItemDTO?,
    @SerializedName("HORIZONTAL_CLEAN")
    val horizontalClean: ImageItemDTO?,
    @SerializedName("HORIZONTAL_CLEAN_ALTERNATE")
    val horizontalCleanAlternate: ImageItemDTO?,
    @SerializedName("HORIZONTAL_CLEAN_LEFT_MARGIN")
    val horizontalCleanLeftMargin: ImageItemDTO?,
    @SerializedName("HORIZONTAL_CLEAN_LEFT_MARGIN_ALTERNATE")
    val horizontalCleanLeftMarginAlternate: ImageItemDTO?,
    @SerializedName("VERTICAL")
    val vertical: ImageItemDTO?,
    @SerializedName("VERTICAL_CLEAN")
    val verticalClean: ImageItemDTO?,
    @SerializedName("VERTICAL_CLEAN_ALTERNATE")
    val verticalCleanAlternate: ImageItemDTO?,
    @SerializedName("HORIZONTAL_HIGHLIGHTED")
    val horizontalHighlighted: ImageItemDTO?,
    @SerializedName("VERTICAL_HIGHLIGHTED")
    val verticalHighlighted: ImageItemDTO?,
    @SerializedName("SQUARE")
    val square: ImageItemDTO?,
)
