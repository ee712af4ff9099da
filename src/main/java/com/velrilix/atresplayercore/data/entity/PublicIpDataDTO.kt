package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * This data class keeps the information related with the public IP of the user.
 *
 * property direccion the public IP of the user
 * property country the country of the user
 * property city the city of the user
 * property vpn the vpn detected
 */
data class PublicIpDataDTO(

        @SerializedName("direccion")
        val direccion: String,

        @SerializedName("country")
        val country: String,

        @SerializedName("city")
        val city: String,

        @SerializedName("vpn")
        val vpn: String
)
