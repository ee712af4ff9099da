/*
 * Holds the image variants read from JSON, one nullable ImageItem per key such as HORIZONTAL or
 * SQUARE, so any key absent from the payload leaves its field null. @SerializedName maps each
 * upper-case key to its property, and @Parcelize makes the whole set parcelable.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesList(

    @Expose @SerializedName("CHARACTER")
    val character: ImageItem?,

    @Expose @SerializedName("HORIZONTAL")
    val horizontal: ImageItem?,

    @Expose @SerializedName("HORIZONTAL_CLEAN")
    val horizontalClean: ImageItem?,

    @Expose @SerializedName("HORIZONTAL_CLEAN_ALTERNATE")
    val horizontalCleanAlternate: ImageItem?,

    @Expose @SerializedName("HORIZONTAL_CLEAN_LEFT_MARGIN")
    val horizontalCleanLeftMargin: ImageItem?,

    @Expose @SerializedName("HORIZONTAL_CLEAN_LEFT_MARGIN_ALTERNATE")
    val horizontalCleanLeftMarginAlternate: ImageItem?,

    @Expose @SerializedName("VERTICAL")
    val vertical: ImageItem?,

    @Expose @SerializedName("VERTICAL_CLEAN")
    val verticalClean: ImageItem?,

    @Expose @SerializedName("VERTICAL_CLEAN_ALTERNATE")
    val verticalCleanAlternative: ImageItem?,

    @Expose @SerializedName("HORIZONTAL_HIGHLIGHTED")
    val horizontalHighlighted: ImageItem?,

    @Expose @SerializedName("VERTICAL_HIGHLIGHTED")
    val verticalHighlighted: ImageItem?,

    @Expose @SerializedName("SQUARE")
    val square: ImageItem?
) : Parcelable {

    /**
     * Builds a list from one image by placing it in the second parameter, horizontal, and leaving
     * the other eleven variants null.
     */
    constructor(imageItem: ImageItem) : this(
        null,
        imageItem,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

}
