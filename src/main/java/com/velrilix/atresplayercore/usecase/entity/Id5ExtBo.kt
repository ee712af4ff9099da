/*
 * Holds one integer link type as an immutable data class value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class Id5ExtBo(
    val linkType: Int
)
