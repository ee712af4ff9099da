/*
 * Gson-mapped image record holding alt text, a title and nested image variants, each nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ImageDTO(
    @SerializedName("alt")
    val alt: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("images")
    val imagesList: ImagesListDTO?,
)
