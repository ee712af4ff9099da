/*
 * Gson reads the customer's payment details: type and provider, a card mask or PayPal email, and a
 * legacy flag that is false when absent.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPageCustomerPaymentInfoDTO(
  @SerializedName("type")
  val type: String?,
  @SerializedName("provider")
  val provider: String?,
  @SerializedName("cardMask")
  val cardMask: String?,
  @SerializedName("paypalEmail")
  val paypalEmail: String?,
  @SerializedName("legacy")
  val legacy: Boolean = false
)
