/*
 * Holds a required numeric country code and an optional postal code.
 */
package com.velrilix.atresplayercore.usecase.entity

data class AddressBO(
    val countryCode: Int,
    val postalCode: String?
)
