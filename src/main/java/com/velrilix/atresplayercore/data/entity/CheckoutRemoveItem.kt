/*
 * Gson-mapped item to remove from checkout, identified by id and type.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutRemoveItem(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String
)
