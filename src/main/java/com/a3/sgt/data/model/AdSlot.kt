/*
 * Parcelable ad slot pairing an optional maximum duration with optional ad units.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdSlot(
        val maxDuration: Int?,
        val adUnits: List<AdUnit>?
): Parcelable
