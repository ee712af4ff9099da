/*
 * Holds the Widevine value that Gson reads from the JSON key "widevine"; the value may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class DrmDTO(
    @SerializedName("widevine")
    var widevine: String?
)
