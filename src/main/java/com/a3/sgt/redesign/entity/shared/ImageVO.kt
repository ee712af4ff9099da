/*
 * Parcelable holder for an ImagesListVO that may itself be null.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageVO (
    val imagesList: ImagesListVO?
) : Parcelable
