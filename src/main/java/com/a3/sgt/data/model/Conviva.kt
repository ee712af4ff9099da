/*
 * Holds Gson-mapped playback metadata and parcels it by hand: two string-keyed maps, plus an asset
 * name, a duration and a live flag. writeToParcel writes the first map, then the three strings,
 * then the second map. The parcel constructor reads them back in that same order through buildMap,
 * so the two must change together.
 */
package com.a3.sgt.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Conviva : Parcelable {
    @Expose
    @SerializedName("custom")
    val customMetadata: HashMap<String, Any>

    @Expose
    @SerializedName("assetName")
    val assetName: String?

    @Expose
    @SerializedName("duration")
    val videoDuration: String?

    @Expose
    @SerializedName("isLive")
    val isLive: String?

    @Expose
    @SerializedName("customAdv")
    val customAdvMetadata: HashMap<String, Any>

    constructor(customMetadata: HashMap<String, Any>, assetName: String?, videoDuration: String?, isLive: String?, customAdvMetadata: HashMap<String, Any>) {
        this.customAdvMetadata = customAdvMetadata
        this.customMetadata = customMetadata
        this.assetName = assetName
        this.videoDuration = videoDuration
        this.isLive = isLive
    }

    enum class AccessType(val value: String) {
        NOT_LOGGED("notLogged"),
        REGISTERED("registered"),
        PREMIUM("premium")
    }

    constructor(parcel: Parcel) {
        customMetadata = buildMap(parcel)
        assetName = parcel.readString()
        videoDuration = parcel.readString()
        isLive = parcel.readString()
        customAdvMetadata = buildMap(parcel)
    }

    /**
     * Reads what writeToMap wrote: an int size, then that many key/value string pairs. Every value
     * comes back as a String, so {"a": 5} is read back as {"a": "5"}.
     */
    fun buildMap(parcel: Parcel): HashMap<String, Any> {
        val size = parcel.readInt()
        val list = HashMap<String, Any>(size)
        // A size of 0 makes the range empty, so no pairs are read.
        val itemCount = 1..size
        for (i in itemCount) {
            var key = parcel.readString()
            // Null keys and values become empty strings because the map's types are non-null.
            if (key == null) key = ""
            var value = parcel.readString()
            if (value == null) value = ""
            list[key] = value
        }
        return list
    }

    fun writeToMap(parcel: Parcel, map: HashMap<String, Any>) {
        // Write the size.
        parcel.writeInt(map.size)

        // Write the elements.
        for ((key, value) in map) {
            parcel.writeString(key)
            parcel.writeString(value.toString())
        }
    }


    companion object CREATOR : Parcelable.Creator<Conviva> {
        override fun createFromParcel(parcel: Parcel): Conviva {
            return Conviva(parcel)
        }

        override fun newArray(size: Int): Array<Conviva?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            writeToMap(dest, customMetadata)
        } catch (ex: Exception) {
            writeToMap(dest, HashMap())
        }

        dest.writeString(assetName)
        dest.writeString(videoDuration)
        dest.writeString(isLive)

        try {
            writeToMap(dest, customAdvMetadata)
        } catch (ex: Exception) {
            writeToMap(dest, HashMap())
        }
    }

    override fun describeContents(): Int = 0
}
