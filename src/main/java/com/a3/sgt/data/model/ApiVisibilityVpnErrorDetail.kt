/*
 * VPN error detail read by Gson; ip and time stay null when absent.
 */
package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiVisibilityVpnErrorDetail(
  @SerializedName("ip") val ip: String? = null,
  @SerializedName("time") val time: String? = null
) : ApiVisibilityErrorDetail(), Serializable
