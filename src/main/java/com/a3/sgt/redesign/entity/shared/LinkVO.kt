/*
 * Parcelable link target holding href, url and a PageTypeVO, all non-null.
 */
package com.a3.sgt.redesign.entity.shared

import android.os.Parcelable
import com.a3.sgt.redesign.entity.page.PageTypeVO
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkVO(
    val href: String,
    val pageType: PageTypeVO,
    val url: String
) : Parcelable
