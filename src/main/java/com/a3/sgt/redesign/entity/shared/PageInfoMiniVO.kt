/*
 * Parcelable pair of flags for whether next and previous pages exist.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageInfoMiniVO(
    val hasNext: Boolean,
    val hasPrevious: Boolean
): Parcelable
