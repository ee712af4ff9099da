/*
 * Gson body carrying a single parental PIN under the key pin.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileParentalPinDTO(

        @SerializedName("pin")
        val pin: String?
)
