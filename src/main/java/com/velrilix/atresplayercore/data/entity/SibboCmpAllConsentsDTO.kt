/*
 * Gson-mapped set of four consent groups: purposes, special features, publisher custom purposes
 * and vendors. Each group is optional and stays null when its key is missing from the JSON.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class SibboCmpAllConsentsDTO(
	@SerializedName("purposeConsents")
	val purposeConsents: SibboCmpConsentDTO? = null,
	@SerializedName("specialFeaturesOptions")
	val specialFeaturesOptions: SibboCmpConsentDTO? = null,
	@SerializedName("publisherCustomPurposes")
	val publisherCustomPurposes: SibboCmpConsentDTO? = null,
	@SerializedName("vendors")
	val vendors: SibboCmpConsentDTO? = null
)
