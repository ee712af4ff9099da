/*
 * Holds one alert about a user, parsed from JSON, with its dates kept as raw strings.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only displayedDate is mutable and unannotated, so Gson matches it by field name; it defaults to
 * null.
 */
data class UserAlertDTO(
	@SerializedName("userId") val userId: String?,
	@SerializedName("startDate") val startDate: String?,
	@SerializedName("endDate") val endDate: String?,
	@SerializedName("type") val type: String?,
	@SerializedName("cause") val cause: String?,
	@SerializedName("url") val url: String?,
	var displayedDate: String? = null
)
