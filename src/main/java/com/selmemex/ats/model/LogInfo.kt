/*
 * Serializable record of one log message with its level, origin and date; every field may be null.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class LogInfo(
    val message: String?,
    val level: String?,
    val source: String?,
    val function: String?,
    val line: Int?,
    val date: Double?
)
