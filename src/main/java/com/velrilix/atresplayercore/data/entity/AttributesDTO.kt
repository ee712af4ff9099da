/*
 * Gson-mapped wrapper for one nullable string from the thirdParty key.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class AttributesDTO (
    @SerializedName("thirdParty") val thirdParty: String?
)
