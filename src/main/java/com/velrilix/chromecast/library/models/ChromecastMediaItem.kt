/*
 * Describes one castable media item and lets Android pass it between components as a Parcel.
 * writeToParcel writes eight strings and then the duration, and Creator reads them back in exactly
 * that order, so both methods must change together.
 */
package com.velrilix.chromecast.library.models

import android.os.Parcel
import android.os.Parcelable

data class ChromecastMediaItem(
        val id: String,
        val title: String,
        val descripcion: String,
        val secondTitle: String,
        val sourceVideoCast: String? = null,
        val source: String? = null,
        val imgPoster: String? = null,
        val artworkUrl: String? = null,
        val duration: Float) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Nullable properties are written directly, since Parcel.writeString records a null string.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(descripcion)
        parcel.writeString(secondTitle)
        parcel.writeString(sourceVideoCast)
        parcel.writeString(source)
        parcel.writeString(imgPoster)
        parcel.writeString(artworkUrl)
        parcel.writeFloat(duration)
    }

    class Creator : Parcelable.Creator<ChromecastMediaItem>
    {
        override fun createFromParcel(source: Parcel): ChromecastMediaItem {
            // The first four reads use !! because those properties are non-null, so a null there
            // throws.
            return ChromecastMediaItem(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readFloat())
        }

        override fun newArray(size: Int) = arrayOfNulls<ChromecastMediaItem>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChromecastMediaItem> = Creator()
    }
}
