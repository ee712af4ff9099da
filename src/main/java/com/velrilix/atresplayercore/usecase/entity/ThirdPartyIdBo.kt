/*
 * Carries one nullable identifier string and nothing else.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ThirdPartyIdBo(
    val id: String?
)
