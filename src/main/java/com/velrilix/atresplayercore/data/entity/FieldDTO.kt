/*
 * Holds one key and value pair of nullable strings, mapped by Gson from JSON.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class FieldDTO(
    @SerializedName("value")
    val value: String?,
    @SerializedName("key")
    val key: String?
)
