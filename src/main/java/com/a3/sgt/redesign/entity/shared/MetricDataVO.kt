/*
 * Parcelable bundle of four strings; pageType is plain text, unlike LinkVO's PageTypeVO.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetricDataVO (
    val seoTitle: String,
    val formatTitle: String,
    val url: String,
    val pageType: String
) : Parcelable
