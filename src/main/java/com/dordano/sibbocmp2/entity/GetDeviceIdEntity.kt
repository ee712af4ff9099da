/*
 * Gson wrapper whose __tcfapiReturn object is parsed into a DeviceApiReturnEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class GetDeviceIdEntity (

    @SerializedName("__tcfapiReturn") val deviceApiReturnEntity: DeviceApiReturnEntity

)
