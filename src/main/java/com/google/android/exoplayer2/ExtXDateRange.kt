/*
 * Holds the attributes of one #EXT-X-DATERANGE tag, filled by Gson using the HLS attribute names;
 * attributes missing from the tag stay null or zero.
 */
package com.google.android.exoplayer2

import com.google.gson.annotations.SerializedName

data class ExtXDateRange(

    @SerializedName("ID")
    val id: String?,

    @SerializedName("START-DATE")
    val startDate: String?,

    @SerializedName("DURATION")
    val duration: Float,

    @SerializedName("PLANNED-DURATION")
    val plannedDuration: Float,

    @SerializedName("SCTE35-OUT")
    val scte35Out: String?
)
