/*
 * Parcelable checkout page pairing an optional cart with an optional ticket string.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutPageVO(
    val cart: CheckoutPageCartVO?,
    val ticket: String?
) : Parcelable
