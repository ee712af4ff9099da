package com.a3.sgt.ui.chromecast.model

import com.google.gson.annotations.SerializedName

/**
 * A message the receiver sends on the app's custom namespace: ad breaks, a stop on its side and
 * progress with the ad flag. An action the enum does not name reads as null.
 */
data class CustomCastMessage(
    @SerializedName("action") val action: Action? = null,
    @SerializedName("adsTime") val isAdsTime: Boolean = false
) {
    enum class Action {
        @SerializedName("adsStart") ADS_START,
        @SerializedName("adsEnd") ADS_END,
        @SerializedName("stopped") RECEIVER_STOPPED,
        @SerializedName("progress") PROGRESS
    }
}
