/*
 * One pause-ad unit mapped by Gson; every field is nullable, so a key missing from the JSON leaves
 * its field null.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPauseUnit(
        @SerializedName("adUnit")
        val adUnitType: String?,
        @SerializedName("maxAds")
        val maxAds: Int?,
        @SerializedName("numAdPause")
        val numAdPause: Int?
): Parcelable
