/*
 * Gson wrapper whose __tcfapiReturn object is parsed into a ThirdApiReturnEntity.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class GetInAppThirdDataEntity (

    @SerializedName("__tcfapiReturn") val thirdApiReturnEntity: ThirdApiReturnEntity

)
