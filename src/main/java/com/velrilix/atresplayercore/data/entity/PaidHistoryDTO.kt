/*
 * Gson models of a paged payment history: the page envelope, its list of entries and the package
 * each entry names.
 */
package com.velrilix.atresplayercore.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of `purchases/v1/payment/history`.
 */
data class PaidHistoryDTO(
    @SerializedName("result")
    val resutl: String?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("size")
    val size: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("history")
    val history: List<HistoryDTO>?
)

/**
 * One history entry; the JSON key "package" maps to packageDTO because package is a hard keyword
 * in Kotlin.
 */
data class HistoryDTO(
    @SerializedName("date")
    val date: Long?,
    @SerializedName("itemType")
    val itemType: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("price")
    val price: PriceDTO?,
    @SerializedName("package")
    val packageDTO: HistoryPackageDTO?,
    @SerializedName("paymentType")
    val paymentType: String?
)

/**
 * Id and title of the package bought, both nullable.
 */
data class HistoryPackageDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?
)
