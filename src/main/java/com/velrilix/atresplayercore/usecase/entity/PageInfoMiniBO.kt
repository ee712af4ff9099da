/*
 * Holds only the next and previous page flags, with no defaults.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PageInfoMiniBO (
    val hasNext: Boolean,
    val hasPrevious: Boolean,
)
