/*
 * Gson model holding the single returnValue string of a response.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class DeviceApiReturnEntity (

    @SerializedName("returnValue") val returnValue: String

)
