/*
 * Holds an activation URL and a code as non-null strings, mapped by Gson from the matching JSON
 * keys.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ExternalServiceDTO(
    @SerializedName("activationUrl")
    var activationUrl: String,
    @SerializedName("code")
    var code: String
)
