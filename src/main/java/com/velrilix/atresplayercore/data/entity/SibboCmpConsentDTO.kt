/*
 * Gson-mapped consent group holding an optional count and an optional list of integer ids.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SibboCmpConsentDTO(
	@SerializedName("numberOfPurposes")
	var numberOfPurposes: Int? = null,
	@SerializedName("ids")
	var ids: List<Int>? = null
)
