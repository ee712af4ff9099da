package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Property "uspDisable": the app versions, per platform, for which the usp stream is off.
 */
data class UspDisableDTO(
    @SerializedName("androidTv")
    val androidTv: AndroidTvDTO?,
    @SerializedName("androidMobile")
    val androidMobile: AndroidMobileDTO?
)
