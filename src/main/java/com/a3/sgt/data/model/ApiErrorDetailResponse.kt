/*
 * Gson-mapped error detail holding ip and time as strings, both null when absent.
 */
package com.a3.sgt.data.model

import com.google.gson.annotations.SerializedName

data class ApiErrorDetailResponse(
        @SerializedName("ip")
        val ip: String? = null,
        @SerializedName("time")
        val time: String? = null
)
