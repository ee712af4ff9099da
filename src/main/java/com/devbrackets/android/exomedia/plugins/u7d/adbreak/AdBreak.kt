/*
 * Holds one ad break's start and end in seconds, read from the JSON keys start and end, and can be
 * passed through a Parcel.
 */
package com.devbrackets.android.exomedia.plugins.u7d.adbreak

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdBreak(
    @SerializedName("start")
    val start: Double,
    @SerializedName("end")
    val end: Double,
) : Parcelable
