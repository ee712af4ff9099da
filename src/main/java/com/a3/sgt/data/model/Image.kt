/*
 * Maps a Gson image entry with title, alt text and an image list, parcelable for Android, and
 * picks one path from that list for a requested ImageType.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.a3.sgt.utils.ImageType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("alt")
    @Expose
    val alt: String?,
    @SerializedName("images")
    @Expose
    val images: ImagesList?
) : Parcelable {

    /**
     * Builds an entry from the list alone, with title and alt left null.
     */
    constructor(list: ImagesList?) : this(null, null, list)

    /**
     * Each branch tries its own variant chain, then the horizontal path; a null or unmatched type
     * goes straight to horizontal, and a missing list or horizontal path yields an empty string,
     * so the result is never null.
     */
    fun getImage(type: ImageType?) =
        images?.run {
            when (type) {
                ImageType.CHARACTER -> character?.path
                ImageType.HORIZONTAL -> horizontal?.path
                ImageType.HORIZONTAL_CLEAN -> horizontalClean?.path
                ImageType.HORIZONTAL_CLEAN_ALTERNATE -> horizontalCleanAlternate?.path
                ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN -> horizontalCleanLeftMargin?.path
                ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN_ALTERNATE ->
                    horizontalCleanLeftMarginAlternate?.path
                ImageType.VERTICAL -> vertical?.path
                ImageType.VERTICAL_CLEAN -> verticalClean?.path ?: vertical?.path
                ImageType.VERTICAL_CLEAN_ALTERNATE ->
                    verticalCleanAlternative?.path ?: vertical?.path
                ImageType.HORIZONTAL_HIGHLIGHTED -> horizontalHighlighted?.path
                    ?: horizontalCleanLeftMargin?.path
                    ?: horizontalClean?.path
                ImageType.VERTICAL_HIGHLIGHTED -> verticalHighlighted?.path
                    ?: verticalClean?.path ?: vertical?.path
                else -> null
            } ?: horizontal?.path
        } ?: ""
}
