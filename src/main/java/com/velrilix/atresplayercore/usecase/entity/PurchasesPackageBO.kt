package com.velrilix.atresplayercore.usecase.entity

/**
 * A package the user has acquired, as stored locally from `purchases/v1/packages/acquired`.
 */
data class PurchasesPackageBO(
    val id: String,
    val name: String,
    val premium: Boolean,
    val title: String,
    val periodFrequency: Int,
    val periodType: String,
    val maxProfiles: Int,
    val maxQuality: Int,
    val allowsDownload: Boolean,
    val cookiesPackage: Boolean,
    val internalDevName: PackageInternalDevName
)
