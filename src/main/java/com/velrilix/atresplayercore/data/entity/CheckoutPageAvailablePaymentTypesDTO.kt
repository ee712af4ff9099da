/*
 * Gson reads each payment type and provider the checkout page offers into this pair.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPageAvailablePaymentTypesDTO(
  @SerializedName("type")
  val type: String?,
  @SerializedName("provider")
  val provider: String?
)
