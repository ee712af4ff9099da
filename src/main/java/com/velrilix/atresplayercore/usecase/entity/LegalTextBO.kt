/*
 * Wraps a single non-null text string as a value object.
 */
package com.velrilix.atresplayercore.usecase.entity

data class LegalTextBO(
    val text: String
)
