package com.selmemex.ats.model

/**
 * The configuration the app starts the SDK with.
 */
data class LRAtsConfiguration(
    val configID: String,
    val apiKey: String? = null,
    val isTestMode: Boolean = false,
    val logToFileEnabled: Boolean = false
)
