/*
 * Gson model of a Google ad block: ad unit, string key-value map and URL, each null when absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AdvGoogleDTO(
    @SerializedName("adUnit")
    val adUnit: String?,
    @SerializedName("keyValues")
    val keyValues: HashMap<String, String>?,
    @SerializedName("url")
    val url: String?
)
