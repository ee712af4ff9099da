package com.velrilix.atresplayercore.usecase.entity

/**
 * One consent set, made of a nullable purpose count and a nullable list of integer ids.
 */
data class SibboCmpConsentBO(
    val numberOfPurposes: Int?,
    val ids: List<Int>?
)
