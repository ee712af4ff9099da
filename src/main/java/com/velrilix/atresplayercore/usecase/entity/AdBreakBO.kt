/*
 * Holds an ad break's start and end as Doubles, unchecked for order.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AdBreakBO(
    val start: Double,
    val end: Double,
)
