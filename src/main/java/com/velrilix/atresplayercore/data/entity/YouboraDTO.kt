/*
 * Gson maps a JSON object onto a title, an account code, an analytics flag and four extra
 * parameter strings, and every field is nullable.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class YouboraDTO(
        @SerializedName("title")
        val title: String?,
        @SerializedName("enableAnalytics")
        val enableAnalytics: Boolean?,
        @SerializedName("accountCode")
        val accountCode: String?,
        @SerializedName("extraparam1")
        val extraparam1: String?,
        @SerializedName("extraparam2")
        val extraparam2: String?,
        @SerializedName("extraparam3")
        val extraparam3: String?,
        @SerializedName("extraparam4")
        val extraparam4: String?
)
