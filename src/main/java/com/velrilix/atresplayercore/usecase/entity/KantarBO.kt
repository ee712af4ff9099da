/*
 * Six nullable strings with no defaults, so every one must be passed explicitly.
 */
package com.velrilix.atresplayercore.usecase.entity

data class KantarBO(
    val programID: String?,
    val firstBroadcastDate: String?,
    val firstBroadcastTime: String?,
    val typeTvStream: String?,
    val kantarGenre: String?,
    val channelId: String?
)
