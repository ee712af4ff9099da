/*
 * Parcelable bundle of an offer id with two package configurations and a price; only the id is
 * non-null.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferConfigVO(
        val id: String,
        val packageConfiguration: PackageConfiguration?,
        val packageConfigurationOrigin: PackageConfiguration?,
        val price: PricePackage?
) : Parcelable
