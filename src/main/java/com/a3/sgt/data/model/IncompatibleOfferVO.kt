/*
 * Pairs a nullable checkout offer with a nullable Long untilDate; @Parcelize makes the pair
 * parcelable.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncompatibleOfferVO(
    val offer: CheckoutOfferVO?,
    val untilDate: Long?
) : Parcelable
