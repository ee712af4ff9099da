package com.bitmovin.player.core.serialization2

import kotlinx.serialization.Serializable

/**
 * Surrogate wrapping an ad schedule, serialized with [ScheduleSurrogateSerializer].
 */
@Serializable(with = ScheduleSurrogateSerializer::class)
internal data class ScheduleSurrogate(val schedule: List<Any>)
