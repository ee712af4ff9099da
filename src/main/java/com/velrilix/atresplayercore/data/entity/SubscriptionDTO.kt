/*
 * Gson maps a JSON object's "packageId" field onto a nullable string.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionDTO(
	@SerializedName("packageId")
	val packageId: String?
)
