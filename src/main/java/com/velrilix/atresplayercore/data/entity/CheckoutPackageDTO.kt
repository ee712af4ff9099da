/*
 * Gson maps each package in the checkout cart onto this class by its JSON keys, with nested
 * ConfigDTO and FieldDTO lists in configs and fields.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

data class CheckoutPackageDTO(
  @SerializedName("id")
  val id: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("premium")
  val premium: Boolean = false,
  @SerializedName("type")
  val type: String?,
  @SerializedName("configs")
  val configs: List<ConfigDTO>,
  @SerializedName("targetSubscriptionUntilDate")
  val targetSubscriptionUntilDate: Long?,
  @SerializedName("fields")
  val fields: List<FieldDTO>
)
