/*
 * Optional start and end strings, kept unparsed, bounding one phase period.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ChangePriceDateDTO(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?
)
