/*
 * Gson-deserialized row model holding a list of Channel items plus display fields.
 */
package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key itemRows fills channelList.
 */
data class ChannelRow(
  @SerializedName("type") val type: String,
  @SerializedName("title") val title: String,
  @SerializedName("href") val href: String,
  @SerializedName("itemRows") val channelList : List<Channel>,
  @SerializedName("subtitle") val subtitle: String,
  @SerializedName("hideTitle") val hideTitle: Boolean
)
