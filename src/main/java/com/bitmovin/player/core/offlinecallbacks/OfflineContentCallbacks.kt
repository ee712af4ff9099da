/*
 * Bundles the optional resource identifier callback and the DRM callbacks into one Parcelable. The
 * write order, resource identifier first and then the DRM callbacks, must match the read order in
 * createFromParcel, because a parcel is read sequentially and swapping either side would misread
 * both values.
 */
package com.bitmovin.player.core.offlinecallbacks

import android.os.Parcel
import android.os.Parcelable

import com.bitmovin.player.api.offline.ResourceIdentifierCallback

internal data class OfflineContentCallbacks(
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
    val drmCallbacks: DrmCallbacks,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(resourceIdentifierCallback, flags)
        drmCallbacks.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfflineContentCallbacks> {
        override fun createFromParcel(parcel: Parcel): OfflineContentCallbacks {
            // A null resource identifier callback is written as a null parcelable and read back as
            // null.
            return OfflineContentCallbacks(
                parcel.readParcelable(OfflineContentCallbacks::class.java.classLoader),
                DrmCallbacks.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<OfflineContentCallbacks?> {
            return arrayOfNulls(size)
        }
    }
}
