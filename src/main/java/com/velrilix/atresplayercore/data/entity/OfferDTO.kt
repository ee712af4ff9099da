/*
 * Holds one Gson-parsed offer, a subtype of AvaliablePackageDTO, with its configs, product and
 * package ids, form fields and payment type.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags are non-null, so a missing key leaves false; the other fields can be
 * null, and configs and productsIds declare nullable entries.
 */
data class OfferDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("premium") val premium: Boolean = false,
    @SerializedName("type") val type: String?,
    @SerializedName("trial") val trial: Boolean = false,
    @SerializedName("configs") val configs: List<OfferConfigDTO?>?,
    @SerializedName("productsIds") val productsIds: List<String?>?,
    @SerializedName("excludeCountries") val excludeCountries: Boolean = false,
    @SerializedName("fields") val fields: List<FieldDTO>?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("packageIds") val packageIds: List<String>?
) : AvaliablePackageDTO()
