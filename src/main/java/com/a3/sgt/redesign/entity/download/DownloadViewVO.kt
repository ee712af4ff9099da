/*
 * Carries a nullable id, an integer status and a percentage as a Parcelable value that can be
 * passed in a Bundle.
 */
package com.a3.sgt.redesign.entity.download

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadViewVO(
        val id: String?,
        val status: Int,
        val percentage: Int
) : Parcelable
