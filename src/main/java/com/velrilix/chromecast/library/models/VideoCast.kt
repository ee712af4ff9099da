/*
 * Holds the metadata of one video as an immutable value that Android can pass between components
 * as a Parcelable. writeToParcel flattens every property into a Parcel in declaration order, and
 * the CREATOR companion reads them back in the same order to rebuild an equal instance. Both sides
 * must keep exactly the same field order and types, because Parcel data carries no field names.
 */
package com.velrilix.chromecast.library.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so callers can name only the fields they know; nullable strings
 * stay null when absent.
 */
data class VideoCast(
    val autoplay : Boolean = false,
    val descripcion : String? = null,
    val download : Boolean = false,
    val drm : Boolean = false,
    val duration : String? = null,
    val fake : Boolean = false,
    val galleryPos : Int = 0,
    val geoblocked : Boolean = false,
    val id : String? = null,
    val imgLogo : String? = null,
    val imgPoster : String? = null,
    val imgThumb : String? = null,
    val language : String? = null,
    val lastModifiedDate : Long = 0,
    val likeIt : Boolean = false,
    val likes : Int = 0,
    val live : Boolean = false,
    val original : Boolean = false,
    val publishDate : Long = 0,
    val quality : String? = null,
    val sigra : Boolean = false,
    val subtitled : Boolean = false,
    val tipo : String? = null,
    val titulo : String? = null,
    val type : String? = null,
    val urlseo : String? = null,
    val urlAudience : String? = null,
    val urlHits : String? = null,
    val viewed : Boolean = false,
    val visibility : String? = null,
    val wowzaPath : String? = null,
) : Parcelable {

    /**
     * Writes every property in constructor order, so that createFromParcel can pass the values
     * back positionally. Adding, removing or reordering a field here without the same change in
     * createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel is written with no boolean call here, so each flag is stored as an int, 1 for
        // true and 0 for false.
        parcel.writeInt(if (autoplay) 1 else 0)
        parcel.writeString(descripcion)
        parcel.writeInt(if (download) 1 else 0)
        parcel.writeInt(if (drm) 1 else 0)
        parcel.writeString(duration)
        parcel.writeInt(if (fake) 1 else 0)
        parcel.writeInt(galleryPos)
        parcel.writeInt(if (geoblocked) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(imgLogo)
        parcel.writeString(imgPoster)
        parcel.writeString(imgThumb)
        parcel.writeString(language)
        // Timestamps are written as longs; reading one with readInt would misalign the rest of the
        // stream.
        parcel.writeLong(lastModifiedDate)
        parcel.writeInt(if (likeIt) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeInt(if (live) 1 else 0)
        parcel.writeInt(if (original) 1 else 0)
        parcel.writeLong(publishDate)
        parcel.writeString(quality)
        parcel.writeInt(if (sigra) 1 else 0)
        parcel.writeInt(if (subtitled) 1 else 0)
        parcel.writeString(tipo)
        parcel.writeString(titulo)
        parcel.writeString(type)
        parcel.writeString(urlseo)
        parcel.writeString(urlAudience)
        parcel.writeString(urlHits)
        parcel.writeInt(if (viewed) 1 else 0)
        parcel.writeString(visibility)
        parcel.writeString(wowzaPath)

    }

    /**
     * Returns 0 because no property is a file descriptor or another special object that Parcelable
     * flags would need to mark.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the JVM static field that holds it the name CREATOR,
     * which is the field Android looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<VideoCast> {
        override fun newArray(size: Int): Array<VideoCast?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads in the same order writeToParcel wrote, matching constructor positions; any nonzero
         * int becomes true, and strings written as null come back null.
         */
        override fun createFromParcel(source: Parcel): VideoCast {
            return VideoCast(
                source.readInt() != 0, //autoplay
                source.readString(), //descripcion
                source.readInt() != 0, //download
                source.readInt() != 0, //drm
                source.readString(), //duration
                source.readInt() != 0, //fake
                source.readInt(), //galleryPos
                source.readInt() != 0, //geoblocked
                source.readString(), //id
                source.readString(), //imgLogo
                source.readString(), //imgPoster
                source.readString(), //imgThumb
                source.readString(), //language
                source.readLong(), //lastModifiedDate
                source.readInt() != 0, //likeIt
                source.readInt(), //likes
                source.readInt() != 0, //live
                source.readInt() != 0, //original
                source.readLong(), //publishDate
                source.readString(), //quality
                source.readInt() != 0, //sigra
                source.readInt() != 0, //subtitled
                source.readString(), //tipo
                source.readString(), //titulo
                source.readString(), //type
                source.readString(), //urlseo
                source.readString(), //urlAudience
                source.readString(), //urlHits
                source.readInt() != 0, //viewed
                source.readString(), //visibility
                source.readString() //wowzaPath
            )
        }
    }
}
