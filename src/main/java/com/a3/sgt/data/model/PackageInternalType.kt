/*
 * Internal package categories; @Parcelize lets them pass through a Parcel, written by entry name.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageInternalType : Parcelable {
    PREMIUM,
    PREMIUM_PLUS_NATIONAL,
    NOVELS_NOVA,
    PREMIUM_INTERNATIONAL,
    PREMIUM_DISNEY,
    PREMIUM_NO_ADS,
    OTHER
}
