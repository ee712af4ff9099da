/*
 * Gson wrapper whose __tcfapiReturn object is parsed into a TcfApiReturnEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class GetInAppTCDataEntity (

    @SerializedName("__tcfapiReturn") val tcfApiReturnEntity: TcfApiReturnEntity

)
