/*
 * Describes an offer with its premium, trial and excluded-country flags, all false by default,
 * plus its price configurations, product ids, package ids and extra fields.
 */
package com.velrilix.atresplayercore.usecase.entity

data class OfferBO(
    val id: String,
    val name: String,
    val title: String,
    val premium: Boolean = false,
    val type: String,
    val trial: Boolean = false,
    val configs: List<OfferConfigBO>,
    val productsIds: List<String>,
    val excludeCountries: Boolean = false,
    val fields: List<FieldBO>,
    val paymentType: String,
    val packageIds: List<String>
)
