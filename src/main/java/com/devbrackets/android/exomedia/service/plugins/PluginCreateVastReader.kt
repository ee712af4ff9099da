/*
 * Parcelable wrapper carrying one VastReaderData. writeToParcel writes that single parcelable, and
 * the parcel constructor reads it back through CREATOR, so both sides must stay in matching order.
 */
package com.devbrackets.android.exomedia.service.plugins

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.devbrackets.android.exomedia.plugins.vastreader.VastReaderData

@Suppress("DEPRECATION")
class PluginCreateVastReader(val vastReaderData: VastReaderData) : PluginAbstractInfo() {
    constructor(parcel: Parcel) : this(parcel.readVastReaderData())

    companion object CREATOR : Parcelable.Creator<PluginCreateVastReader> {
        private fun Parcel.readVastReaderData(): VastReaderData {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed read. Older versions cast the result, and a null
                // or wrongly typed entry makes the !! throw NullPointerException.
                readParcelable(VastReaderData::class.java.classLoader, VastReaderData::class.java)!!
            } else {
                (readParcelable<Parcelable>(VastReaderData::class.java.classLoader) as? VastReaderData)!!
            }
        }

        override fun createFromParcel(parcel: Parcel): PluginCreateVastReader =
            PluginCreateVastReader(parcel)

        override fun newArray(size: Int): Array<PluginCreateVastReader?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vastReaderData, flags)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0
}
