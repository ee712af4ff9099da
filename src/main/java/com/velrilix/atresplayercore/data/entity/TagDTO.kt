/*
 * Holds a tag parsed from JSON: an optional title plus its LinkDTO.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class TagDTO(
	@SerializedName("title")
	val title: String?,
	@SerializedName("link")
	val link: LinkDTO
)
