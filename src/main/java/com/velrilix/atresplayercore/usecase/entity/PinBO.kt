/*
 * Immutable holder pairing a pin id and key with an expiration value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PinBO(
    val id: String,
    val key: String,
    val expiration: Long,
)
