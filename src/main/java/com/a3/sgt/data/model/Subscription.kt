/*
 * Holds one package id from JSON; it is null when the key is absent.
 */
package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("packageId") val packageId: String?
)
