/*
 * Gson-mapped checkout reply in which every field is nullable, so JSON keys that are absent arrive
 * as null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("page") val page: CheckoutPageDTO?
)
