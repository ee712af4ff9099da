package com.a3.sgt.redesign.entity.packages

/**
 * Represents an existing package.
 *
 * @property user [String] Id of the user the package belongs to.
 * @property id [String] Id of the package.
 * @property isPremium [Boolean] Check if the package is a premium package.
 * @property name [String] Package name to show.
 * @property periodFrequency [Int] Package expiration period.
 * @property periodType [String] Type of the expiration period. E.g. days, months, etc.
 * @property maxProfiles [Int] Maximun number of profiles that belongs to that package.
 * @property maxQuality [Int] Maximun video quality type. E.g. 1080, 720, 480.
 * @property allowsDownload [Boolean] Check if the package allows to download.
 * @property cookiesPackage [Boolean] Check if the package gives access to later access to free contents.
 */
data class PurchasesPackageVO(
    val user: String,
    val id: String,
    val isPremium: Boolean,
    val name: String,
    val periodFrequency: Int,
    val periodType: String,
    val maxProfiles: Int,
    val maxQuality: Int,
    val allowsDownload: Boolean,
    val cookiesPackage: Boolean
)
