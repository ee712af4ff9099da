/*
 * Parcelable set of twelve nullable image strings, one per layout variant, so callers must handle
 * any variant being null.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesListVO (
    val character: String?,
    val horizontal: String?,
    val horizontalClean: String?,
    val horizontalCleanAlternate: String?,
    val horizontalCleanLeftMargin: String?,
    val horizontalCleanLeftMarginAlternate: String?,
    val vertical: String?,
    val verticalClean: String?,
    val verticalCleanAlternative: String?,
    val horizontalHighlighted: String?,
    val verticalHighlighted: String?,
    val square: String?
) : Parcelable {
    /**
     * Fills only horizontal and leaves the other eleven null; arguments are positional, so
     * reordering properties would move the string.
     */
    constructor(imageUrl: String) : this(
        null,imageUrl,null,null,null,null,null,null,null,null,null,null
    )
}
