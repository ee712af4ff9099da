/*
 * Pairs a validity flag with an optional LRError that explains a failed check.
 */
package com.selmemex.ats.model

import com.selmemex.ats.LRError

internal data class IdentifierValidation(val isValid: Boolean, val error: LRError?)
