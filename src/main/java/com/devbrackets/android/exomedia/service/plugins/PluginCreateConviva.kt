/*
 * Parcelable wrapper carrying one ConvivaConfig. writeToParcel writes that single parcelable, and
 * the parcel constructor reads it back through CREATOR, so the two must stay in matching order.
 */
package com.devbrackets.android.exomedia.service.plugins

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.devbrackets.android.exomedia.plugins.conviva.ConvivaConfig

@Suppress("DEPRECATION")
class PluginCreateConviva(val convivaConfig: ConvivaConfig) : PluginAbstractInfo() {
    constructor(parcel: Parcel) : this(parcel.readConvivaConfig())

    companion object CREATOR : Parcelable.Creator<PluginCreateConviva> {
        private fun Parcel.readConvivaConfig(): ConvivaConfig {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed read. Older versions cast the result, and a null
                // or wrongly typed entry makes the !! throw NullPointerException.
                readParcelable(ConvivaConfig::class.java.classLoader, ConvivaConfig::class.java)!!
            } else {
                (readParcelable<Parcelable>(ConvivaConfig::class.java.classLoader) as? ConvivaConfig)!!
            }
        }

        override fun createFromParcel(parcel: Parcel): PluginCreateConviva =
            PluginCreateConviva(parcel)

        override fun newArray(size: Int): Array<PluginCreateConviva?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(convivaConfig, flags)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int = 0
}
