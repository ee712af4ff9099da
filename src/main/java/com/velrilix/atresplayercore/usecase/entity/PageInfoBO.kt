/*
 * Carries pagination state; every field has a default, so PageInfoBO() means page 0 with no
 * elements.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PageInfoBO(
    val first: Boolean = false,
    val hasNext: Boolean = false,
    val hasPrevious: Boolean = false,
    val last: Boolean = false,
    val pageNumber: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
)
