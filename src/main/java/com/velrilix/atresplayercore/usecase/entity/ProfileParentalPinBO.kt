/*
 * Wraps a single nullable parental PIN in a data class.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ProfileParentalPinBO(val pin: String?)
