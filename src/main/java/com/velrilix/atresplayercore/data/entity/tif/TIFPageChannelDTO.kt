/*
 * Gson maps a channel page's JSON onto this immutable data class, with each property bound by
 * @SerializedName to a JSON key. The page carries text and SEO fields, an image, social links, a
 * self link and video URLs.
 */
package com.velrilix.atresplayercore.data.entity.tif

import com.velrilix.atresplayercore.data.entity.ImageDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.RowOldDTO
import com.velrilix.atresplayercore.data.entity.RrssDTO
import com.google.gson.annotations.SerializedName

/**
 * The JSON key rows is bound to the property named row. Unlike every other property, its type is
 * not declared nullable.
 */
data class TIFPageChannelDTO (
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("seoTitle") val seoTitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("seoDescription") val seoDescription: String?,
    @SerializedName("rows") val row : List<RowOldDTO>,
    @SerializedName("image") val image: ImageDTO?,
    @SerializedName("pageType") val pageType: String?,
    @SerializedName("rrss") val rrss : RrssDTO?,
    @SerializedName("mainChannel") val mainChannel: String?,
    @SerializedName("self") val self: LinkDTO?,
    @SerializedName("urlVideo") val urlVideo: String?,
    @SerializedName("ads") val ads: String?,
    @SerializedName("urlVideoStartOver") val urlVideoStartOver: String?
)
