/*
 * Gson fills the checkout cart from JSON: the user id, the amount and its currency, and lists of
 * packages and offers. Every field may be null.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPageCartDTO(
  @SerializedName("userId")
  val userId: Int?,
  @SerializedName("amount")
  val amount: Double?,
  @SerializedName("currency")
  val currency: String?,
  @SerializedName("packages")
  val packages: List<CheckoutPackageDTO>?,
  @SerializedName("offers")
  val offers: List<CheckoutOfferDTO>?
)
