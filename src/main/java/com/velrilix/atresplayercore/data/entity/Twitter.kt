/*
 * Carries the optional "quote" string that Gson reads from JSON.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class Twitter(
	@SerializedName("quote")
	val quote: String?
)
