/*
 * Carries four nullable string lists, so a null list stays distinct from an empty one.
 */
package com.velrilix.atresplayercore.usecase.entity

data class DidomiCmpConsentBO(
    val purposeConsents: List<String>?,
    val specialFeaturesOptions: List<String>?,
    val publisherCustomPurposes: List<String>?,
    val vendors: List<String>?
)
