package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Error body of the SDK's API answers.
 */
@Serializable
internal data class ErrorBody(val code: Int? = null, val message: String? = null)
