/*
 * One history entry with its date, price and optional package; its background flag and payment
 * type can change after construction.
 */
package com.a3.sgt.ui.model

import com.a3.sgt.data.model.PricePackage

data class HistoryViewModel (
    val date: Long,
    val itemType: String,
    val label: String,
    val price: PricePackage,
    val packageVM: HistoryPackageViewModel?,
    var backgroundBlack: Boolean,
    var paymentType: PaymentType
)
