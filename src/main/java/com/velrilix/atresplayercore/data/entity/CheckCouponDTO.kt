/*
 * Gson-mapped coupon-check reply; every field is nullable, so missing keys read as null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckCouponDTO(
    @SerializedName("result") val result: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("done") val done: Boolean?
)
