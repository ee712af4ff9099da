/*
 * Parcelable holder for a content type plus optional recommendations and format URLs.
 */
package com.a3.sgt.ui.player.morecontent

import android.os.Parcelable
import com.a3.sgt.ui.model.ContentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreContent(
    val contentType: ContentType,
    val recommendationsUrl: String?,
    val formatUrl: String?
) : Parcelable
