/*
 * Wraps the TC data that Gson reads from the reply's returnValue key.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class TcfApiReturnEntity(
    @SerializedName("returnValue")
    val TCDataEntity: TCDataEntity,
)
