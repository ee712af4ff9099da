/*
 * Package subscription data; only premium and excludeCountries have defaults, both false, and all
 * other properties are nullable.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PackageSubscriptionBO(
    val id: String?,
    val premium: Boolean = false,
    val fields: List<FieldBO>?,
    val excludeCountries: Boolean = false,
    val reconciliationField: String?,
    val externalService: String?
)
