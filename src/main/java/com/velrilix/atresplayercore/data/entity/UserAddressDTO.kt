/*
 * Gson fills a numeric country code and a string postal code; either may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class UserAddressDTO(
	@SerializedName("countryCode")
	val countryCode: Int?,

	@SerializedName("postalCode")
	val postalCode: String?
)
