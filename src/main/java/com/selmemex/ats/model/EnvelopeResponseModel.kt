/*
 * Serializable envelope response where every field is nullable and error comes from the JSON key
 * err.
 */
package com.selmemex.ats.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EnvelopeResponseModel(
    val type: Int?,
    val source: String?,
    val value: String?,
    @SerialName("err") val error: String? = null,
)
