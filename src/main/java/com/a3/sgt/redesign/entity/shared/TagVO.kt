/*
 * Parcelable tag: a title with the LinkVO it points to.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagVO(
    val title: String,
    val link: LinkVO
) : Parcelable
