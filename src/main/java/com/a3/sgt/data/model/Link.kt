package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link of the legacy JSON: where it points (href), its public url and the kind of page.
 */
@Parcelize
data class Link(
    var url: String? = null,
    var href: String? = null,
    var pageType: String? = null
) : Parcelable
