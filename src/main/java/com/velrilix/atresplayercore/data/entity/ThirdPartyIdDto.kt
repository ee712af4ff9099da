/*
 * Pairs an optional identifier with an optional prefix that defaults to null.
 */
package com.velrilix.atresplayercore.data.entity

data class ThirdPartyIdDto(
    val id: String?,
    val prefix: String? = null
)
