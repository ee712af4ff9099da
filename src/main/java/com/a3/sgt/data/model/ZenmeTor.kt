/*
 * Ad settings for a video: flags for pre-, mid- and postrolls, cue points, tags and slots. Gson
 * fills them from JSON, and @Parcelize generates the Parcel code.
 */
package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class ZenmeTor (
  @SerializedName("id") val id: String? = null,
  @SerializedName("live") val live: Boolean = false,
  @SerializedName("prerolls") val prerolls: Boolean = false,
  @SerializedName("midrolls") val midrolls: Boolean = false,
  @SerializedName("postrolls") val postrolls: Boolean = false,
  @SerializedName("prerollsDuration") val prerollsDuration: Int = 0,
  @SerializedName("cuepoints") val cuepoints: List<Long>? = null,
  @SerializedName("tags") val tags: HashMap<String,String>? = null,
  var siteSection: String? = null,
  @SerializedName("prerollSlot") val prerollSlot: AdSlot? = null,
  @SerializedName("midrollSlot") val midrollSlot: AdSlot? = null,
  @SerializedName("patternId") val patternId: String? = null
): Parcelable
