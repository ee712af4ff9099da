/*
 * Holds an ad break's start and end positions as doubles.
 */
package com.velrilix.atresplayercore.data.entity

data class AdBreakDTO(
    val start: Double,
    val end: Double
)
