/*
 * Reads a reply whose returnValue is a flat object of string-to-string pairs.
 */
package com.dordano.sibbocmp2.entity

import com.google.gson.annotations.SerializedName

data class ThirdApiReturnEntity(
    @SerializedName("returnValue")
    val returnValue: Map<String, String>,
)
