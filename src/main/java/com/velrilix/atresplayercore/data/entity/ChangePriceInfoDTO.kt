/*
 * Display content for one entry: optional title, text and three separate image strings (imgMovil,
 * imgTablet, imgTv), plus the internalDevName field also found in ChangePriceDateInfoDTO and
 * ChangePricePackageDTO.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChangePriceInfoDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("imgMovil")
    val imgMovil: String?,
    @SerializedName("imgTablet")
    val imgTablet: String?,
    @SerializedName("imgTv")
    val imgTv: String?,
    @SerializedName("internalDevName")
    val internalDevName: String?
)
