/*
 * Gson fills the ip and time strings from JSON keys of the same name, as a subclass of
 * ErrorDetailInformation.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class VpnErrorDetailInformation(
    @SerializedName("ip")
    var ip: String?,
    @SerializedName("time")
    var time: String?,
) : ErrorDetailInformation()
