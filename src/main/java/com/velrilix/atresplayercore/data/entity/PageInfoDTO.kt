/*
 * Holds paging metadata read from JSON by Gson; every field is nullable, so a key missing from the
 * response leaves its property null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class PageInfoDTO(
    @SerializedName("first")
    val first: Boolean?,
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    @SerializedName("hasPrevious")
    val hasPrevious: Boolean?,
    @SerializedName("last")
    val last: Boolean?,
    @SerializedName("pageNumber")
    val pageNumber: Int?,
    @SerializedName("totalElements")
    val totalElements: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?
)
