/*
 * Wraps one nullable id string; equality and hashing follow that value.
 */
package com.devbrackets.android.exomedia.plugins.freewheel

data class FreeWheelThirdPartyId(val id: String?)
