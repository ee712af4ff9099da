/*
 * Parcelable holder of nullable text and image fields.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; orderId alone has no default, so callers must pass it,
 * even as null.
 */
@Parcelize
data class ChangePriceVO(
  val title: String? = null,
  val message: String? = null,
  val imgMovil: String? = null,
  val imgTablet: String? = null,
  val imgTv: String? = null,
  val internalDevName: String? = null,
  val orderId: String?
) : Parcelable
