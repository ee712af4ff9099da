/*
 * Gson-mapped, parcelable holder for the nullable list of pause-ad units under the "adUnits" key.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPauseSlot(
        @SerializedName("adUnits")
        val adUnits: List<AdPauseUnit>?
): Parcelable
