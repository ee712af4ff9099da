/*
 * Gson body for changing a parental PIN: currentPin is written under the key actualPin and newPin
 * under newPin.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class ProfileParentalPinUpdateDTO(

        @SerializedName("actualPin")
        val currentPin: String?,

        @SerializedName("newPin")
        val newPin: String?
)
