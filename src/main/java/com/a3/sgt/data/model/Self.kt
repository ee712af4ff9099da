package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The link of a page to itself.
 */
@Parcelize
data class Self(
    var url: String? = null,
    var href: String? = null,
    var pageType: String? = null
) : Parcelable
