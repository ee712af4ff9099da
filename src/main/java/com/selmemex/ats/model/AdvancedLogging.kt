/*
 * Serializable logging settings whose nullable fields default to zero, empty and disabled.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class AdvancedLogging(val port: Int? = 0, val url: String? = "", val isEnabled: Boolean? = false)
