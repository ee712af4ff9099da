package com.devbrackets.android.exomedia.data

import com.google.gson.annotations.SerializedName

/**
 * The in-band signal of a live stream: its id (the time it was sent), the kind of section that starts
 * ("TYPE_ADV", "TYPE_LIVE" or "CHANGE_PROGRAM"), the length of an ad break (seconds) and the
 * name of a new programme.
 */
class GPIMetadata(
    @SerializedName("id") val id: Long,
    @SerializedName("timeads") val advertisementDuration: Double,
    @SerializedName("action") val type: String?,
    @SerializedName("signal") val programName: String?
)
