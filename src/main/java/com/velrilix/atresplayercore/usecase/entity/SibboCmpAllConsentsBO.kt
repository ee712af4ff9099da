package com.velrilix.atresplayercore.usecase.entity

/**
 * Groups four nullable consent sets: purposes, special features, publisher custom purposes and
 * vendors.
 */
data class SibboCmpAllConsentsBO(
    val purposeConsents: SibboCmpConsentBO?,
    val specialFeaturesOptions: SibboCmpConsentBO?,
    val publisherCustomPurposes: SibboCmpConsentBO?,
    val vendors: SibboCmpConsentBO?
)
