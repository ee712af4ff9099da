/*
 * Pairs the current PIN with its replacement; either may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ProfileParentalPinUpdateBO(val currentPin: String?, val newPin: String?)
