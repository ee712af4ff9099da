/*
 * Holds an optional quote string that Gson reads from the JSON key "quote".
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class Facebook(
    @SerializedName("quote")
    val quote: String?
)
