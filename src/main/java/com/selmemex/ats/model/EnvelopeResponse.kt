package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Body of the envelope API's answer: one entry per envelope type.
 */
@Serializable
internal data class EnvelopeResponse(val envelopes: List<EnvelopeResponseModel>? = null)
