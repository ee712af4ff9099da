/*
 * Parcelable pair of non-null strings. The constructor takes value before key, so positional calls
 * must pass them in that order.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldVO(
    val value: String,
    val key: String
) : Parcelable
