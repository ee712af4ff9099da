/*
 * Makes the Widevine callbacks passable as a Parcelable, handing both writing and reading entirely
 * to WidevineCallbacks, so the parcel holds only its data.
 */
package com.bitmovin.player.core.offlinecallbacks

import android.os.Parcel
import android.os.Parcelable

internal data class DrmCallbacks(
    val widevine: WidevineCallbacks,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        widevine.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DrmCallbacks> {
        override fun createFromParcel(parcel: Parcel): DrmCallbacks {
            // Reads from the parcel's current position, mirroring writeToParcel.
            return DrmCallbacks(WidevineCallbacks.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DrmCallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
