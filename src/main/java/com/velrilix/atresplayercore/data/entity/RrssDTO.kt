/*
 * Holds sharing data for one item: a title, a URL and nullable objects of the Facebook, Twitter
 * and Whatsapp types.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class RrssDTO(
    @SerializedName("facebook")
    val facebook: Facebook?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("twitter")
    val twitter: Twitter?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("whatsapp")
    val whatsapp: Whatsapp?,
)
