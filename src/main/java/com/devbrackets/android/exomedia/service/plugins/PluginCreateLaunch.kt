/*
 * Parcelable wrapper carrying one LaunchData. writeToParcel writes that single parcelable, and the
 * parcel constructor reads it back through CREATOR, so both sides must stay in matching order.
 */
package com.devbrackets.android.exomedia.service.plugins

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.devbrackets.android.exomedia.plugins.launch.LaunchData

@Suppress("DEPRECATION")
class PluginCreateLaunch(val launchData: LaunchData) : PluginAbstractInfo() {
    constructor(parcel: Parcel) : this(parcel.readLaunchData())

    companion object CREATOR : Parcelable.Creator<PluginCreateLaunch> {
        private fun Parcel.readLaunchData(): LaunchData {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed read. Older versions cast the result, and a null
                // or wrongly typed entry makes the !! throw NullPointerException.
                readParcelable(LaunchData::class.java.classLoader, LaunchData::class.java)!!
            } else {
                (readParcelable<Parcelable>(LaunchData::class.java.classLoader) as? LaunchData)!!
            }
        }

        override fun createFromParcel(parcel: Parcel): PluginCreateLaunch =
            PluginCreateLaunch(parcel)

        override fun newArray(size: Int): Array<PluginCreateLaunch?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(launchData, flags)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0
}
