/*
 * Parcelable bundle of a price text, an optional product package and its internal type.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterProductData(
    val price: String,
    val productPackage: ProductPackage?,
    val type: PackageInternalType,
) : Parcelable
