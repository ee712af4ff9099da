/*
 * Parcelable data holder for three nullable strings: a smart TV link, an external link and a
 * title.
 */
package com.a3.sgt.redesign.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataForNavigationPromotion(
    val smartTvLink: String?,
    val externalLink: String?,
    val title: String?
) : Parcelable
