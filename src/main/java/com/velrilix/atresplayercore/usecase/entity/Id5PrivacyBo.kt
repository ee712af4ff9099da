/*
 * Pairs a jurisdiction string with a consent flag in one value.
 */
package com.velrilix.atresplayercore.usecase.entity

data class Id5PrivacyBo(
    val jurisdiction: String,
    val id5Consent: Boolean
)
