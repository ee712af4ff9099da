/*
 * Parcelable checkout cart for one user: an amount in a currency, plus the packages and offers it
 * holds.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutPageCartVO(
    val userId: Int,
    val amount: Double,
    val currency: String,
    val packages: List<CheckoutPackageVO>,
    val offers: List<CheckoutOfferVO>
): Parcelable
