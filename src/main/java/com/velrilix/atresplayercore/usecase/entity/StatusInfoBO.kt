/*
 * Wraps a single status string, which may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class StatusInfoBO (
    val status: String?
)
