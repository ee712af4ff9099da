/*
 * Gson builds the top-level checkout page from JSON: the cart, the payment types on offer and the
 * customer's payment details, plus a ticket that may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPageDTO(
  @SerializedName("cart")
  val cart: CheckoutPageCartDTO,
  @SerializedName("availablePaymentTypes")
  val availablePaymentTypes: List<CheckoutPageAvailablePaymentTypesDTO>,
  @SerializedName("customerPaymentInfo")
  val customerPaymentInfo: CheckoutPageCustomerPaymentInfoDTO,
  @SerializedName("ticket")
  val ticket: String?
)
