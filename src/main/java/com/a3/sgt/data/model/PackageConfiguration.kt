/*
 * Parcelable package option holding period, label, per-store product ids and price; every field
 * may be null.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageConfiguration(
        val id: String?,
        val periodType: String?,
        val periodFrequency: Int?,
        val label: String?,
        val appleId: String?,
        val googlePlayId: String?,
        val amazonId: String?,
        val price: PricePackage?
) : Parcelable
