/*
 * Holds the settings for a Conviva analytics session and lets them pass between Android components
 * as a Parcelable. Callers fill a Builder, whose required values come through its constructor and
 * optional ones through chained with-methods. build() hands the Builder to a secondary
 * constructor, which copies each field into the private primary constructor. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, with the two metadata maps
 * framed by writeMap and readMap, and CREATOR is how Android rebuilds an instance.
 */
package com.devbrackets.android.exomedia.plugins.conviva

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * The maps are held by reference, so a config shares the same HashMap instances given to the
 * Builder, and later changes to those maps show through here.
 */
class ConvivaConfig private constructor(val customerKey: String?, val gatewayUrl: String?, val userId: String?, val playerName: String, val appVersion: String?, val streamUrl: String?, val assetName: String?, val starOver: String, val sourceType: String, val metadata: HashMap<String, String>?, val deviceId: String?, val platformName: String?, val frameworkName: String?, val metadataAdv: HashMap<String, String>?, val adServerUrl: String, val purchasesPackages: String, val deviceAssetPlay: ConvivaDeviceAssetPlay?) :
    Parcelable {
    /**
     * deviceId and platformName are plain parameters because they seed the properties below, while
     * the other required values become fixed properties of the Builder.
     */
    class Builder(val customerKey: String?, val gatewayUrl: String?, val playerName: String, deviceId: String?, platformName: String?, val frameworkName: String?, val metadata: HashMap<String, String>, val metadataAdv: HashMap<String, String>, val sourceType: String) {
        var userId: String? = null
            private set
        var appVersion: String? = null
            private set
        var streamUrl: String? = null
            private set
        var assetName: String? = null
            private set
        /**
         * Stays "false" unless withStarOver is called, so a built config never has a null
         * starOver.
         */
        var starOver: String = "false"
            private set
        /**
         * No with-method changes deviceId or platformName, so they keep the values given to the
         * Builder constructor.
         */
        var deviceId: String? = deviceId
            private set
        var platformName: String? = platformName
            private set
        var adServerUrl: String = ""
            private set
        var purchasesPackages: String = ""
            private set
        var deviceAssetPlay: ConvivaDeviceAssetPlay? = null
            private set

        fun withUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun withAppVersion(appVersion: String): Builder {
            this.appVersion = appVersion
            return this
        }

        fun withStreamUrl(streamUrl: String): Builder {
            this.streamUrl = streamUrl
            return this
        }

        fun withAssetName(assetName: String?): Builder {
            this.assetName = assetName
            return this
        }

        fun withStarOver(isStarOver: String): Builder {
            starOver = isStarOver
            return this
        }

        fun withAdServerUrl(adServerlUrl: String): Builder {
            this.adServerUrl = adServerlUrl
            return this
        }

        fun withPurchasesPackages(purchasesPackages: String): Builder {
            this.purchasesPackages = purchasesPackages
            return this
        }

        fun withDeviceAssetPlay(deviceAssetPlay: ConvivaDeviceAssetPlay?): Builder {
            this.deviceAssetPlay = deviceAssetPlay
            return this
        }

        /**
         * Can be called more than once, and each call makes a new config from the Builder's
         * current values, including the same map instances.
         */
        fun build(): ConvivaConfig {
            return ConvivaConfig(this)
        }
    }

    /**
     * Zero because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag (1 for a map, 0 for null), then the entry count, then each key and
     * value in turn; for example, the map {a=b} is written as 1, 1, "a", "b", and readMap depends
     * on this exact framing.
     */
    private fun writeMap(parcel: Parcel, map: HashMap<String, String>?) {
        if (map != null) {
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value.toString())
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * This write order is the read order in the Parcel constructor, so adding a field in one place
     * but not the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerKey)
        parcel.writeString(gatewayUrl)
        parcel.writeString(userId)
        parcel.writeString(playerName)
        parcel.writeString(appVersion)
        parcel.writeString(streamUrl)
        parcel.writeString(assetName)
        parcel.writeString(starOver)
        parcel.writeString(sourceType)
        parcel.writeString(deviceId)
        parcel.writeString(platformName)
        parcel.writeString(frameworkName)
        writeMap(parcel, metadata)
        writeMap(parcel, metadataAdv)
        parcel.writeString(adServerUrl)
        parcel.writeString(purchasesPackages)
        // A null deviceAssetPlay is written as a null marker and reads back as null.
        parcel.writeParcelable(deviceAssetPlay, flags)
    }

    /**
     * Named arguments are evaluated in the order written, so this list follows writeToParcel
     * rather than the primary constructor's parameter order. Several strings, userId among them,
     * fall back to "", so a config built without withUserId has a null userId before parceling and
     * "" after.
     */
    constructor(parcel: Parcel) : this(
        customerKey = parcel.readString(),
        gatewayUrl = parcel.readString(),
        userId = parcel.readString() ?: "",
        playerName = parcel.readString() ?: "",
        appVersion = parcel.readString(),
        streamUrl = parcel.readString(),
        assetName = parcel.readString(),
        starOver = parcel.readString() ?: "",
        sourceType = parcel.readString() ?: "",
        deviceId = parcel.readString(),
        platformName = parcel.readString(),
        frameworkName = parcel.readString(),
        metadata = readMap(parcel),
        metadataAdv = readMap(parcel),
        adServerUrl = parcel.readString() ?: "",
        purchasesPackages = parcel.readString() ?: "",
        deviceAssetPlay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the typed overload is used, while older releases use the untyped
            // call, where the safe cast turns any other Parcelable into null.
            parcel.readParcelable(ConvivaDeviceAssetPlay::class.java.classLoader, ConvivaDeviceAssetPlay::class.java)
        } else {
            parcel.readParcelable<Parcelable>(ConvivaDeviceAssetPlay::class.java.classLoader) as? ConvivaDeviceAssetPlay
        }
    )

    constructor(builder: Builder) : this(
        builder.customerKey,
        builder.gatewayUrl,
        builder.userId,
        builder.playerName,
        builder.appVersion,
        builder.streamUrl,
        builder.assetName,
        builder.starOver,
        builder.sourceType,
        builder.metadata,
        builder.deviceId,
        builder.platformName,
        builder.frameworkName,
        builder.metadataAdv,
        builder.adServerUrl,
        builder.purchasesPackages,
        builder.deviceAssetPlay
    )

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ConvivaConfig> {
        override fun createFromParcel(parcel: Parcel): ConvivaConfig {
            return ConvivaConfig(parcel)
        }

        override fun newArray(size: Int): Array<ConvivaConfig?> {
            return arrayOfNulls(size)
        }

        // Reads a map written by writeMap; entries with empty keys or values are skipped
        fun readMap(parcel: Parcel): HashMap<String, String>? {
            var hashMap: HashMap<String, String>? = null
            // Only 1 means a map follows; any other value yields null, matching the 0 that
            // writeMap writes for a null map.
            val isValueStored = parcel.readInt()
            if (isValueStored == 1) {
                val n = parcel.readInt()
                hashMap = HashMap(n)
                // Both strings are read for every entry, even when the entry is dropped, so the
                // parcel position stays in step; a count of 0 gives an empty map rather than null.
                for (i in 1..n) {
                    val keyObj = parcel.readString()
                    val valueObj = parcel.readString()
                    if (keyObj != null && keyObj.isNotEmpty() && valueObj != null && valueObj.isNotEmpty()) {
                        hashMap[keyObj] = valueObj
                    }
                }
            }
            return hashMap
        }
    }
}
