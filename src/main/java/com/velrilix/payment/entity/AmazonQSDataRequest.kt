/*
 * Parcelable record holding an Amazon purchase's user, marketplace, receipt and SKU data.
 */
package com.velrilix.payment.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Entity payment AMAZON
 */
@Parcelize
data class AmazonQSDataRequest(
    val amazonUserId: String,
    val marketplace: String,
    val receiptId: String,
    val sku: String,
    val purchaseDate: Date?,
    val termSku: String,
    val price: String = "",
    val promotions: List<Parcelable>? = null
) : Parcelable {
    /**
     * No-argument form: every string is empty, and purchaseDate and promotions are null.
     */
    constructor() : this("","","","",null,"")
}
