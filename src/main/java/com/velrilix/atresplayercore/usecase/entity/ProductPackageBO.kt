/*
 * Immutable description of a product package: display texts, grouped product ids, country
 * settings, profile, quality and download limits, and crossgrade types per key.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Only externalService may be null; as a data class, equality and copy() cover all fields,
 * including the lists and the map.
 */
data class ProductPackageBO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean,
    val type: String,
    val productsIds: List<String>,
    val excludeCountries: Boolean,
    val fields: List<FieldBO>,
    val country: String,
    val infoUrl: String,
    val imageUrl: String,
    val area: String,
    val configs: List<ConfigBO>,
    val maxProfiles: Int,
    val maxQuality: Int,
    val allowsDownload: Boolean,
    val crossGradeMap: Map<String, CrossgradeType>,
    val internalDevName: PackageInternalTypeBO,
    val cookiesPackage: Boolean,
    val isDisneyPackage: Boolean,
    val externalService: String?
)
