/*
 * Gson model of an API error body: nullable error code, description and nested detail object.
 */
package com.velrilix.atresplayercore.data.error

import com.google.gson.annotations.SerializedName

data class APIErrorResponseDTO(
    @SerializedName("error") val errorCode: String?,
    @SerializedName("error_description") val errorDescription: String?,
    @SerializedName("detail") val detail: ApiErrorResponseDetailDTO?
)
