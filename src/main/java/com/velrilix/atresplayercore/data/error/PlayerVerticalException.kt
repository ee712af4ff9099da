/*
 * Wraps a failure text in an exception and uses that text as its message.
 */
package com.velrilix.atresplayercore.data.error

/**
 * As a data class, two instances are equal when their failure texts match.
 */
data class PlayerVerticalException(
    val failure: String,
) : Exception(failure)
