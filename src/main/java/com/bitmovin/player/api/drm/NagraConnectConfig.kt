package com.bitmovin.player.api.drm

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.util.LoaderPositionUtils
import java.util.UUID

/**
 * These defaults are shared by the constructor and the Builder, so both ways of building a config
 * start from the same values.
 */
private val defaultHttpHeaders: Map<String, String>? = null
private val defaultPrepareMessageCallback: PrepareMessageCallback? = null
private val defaultPrepareLicenseCallback: PrepareLicenseCallback? = null
private const val defaultShouldKeepDrmSessionsAlive = false

/**
 * DRM settings for Nagra Connect DRM.
 *
 * @property operatorVault The operator vault for Nagra connect.
 * @property prepareMessageCallback The callback used to prepare the DRM message data.
 * @property prepareLicenseCallback The callback used to prepare the DRM license data.
 */
class NagraConnectConfig : DrmConfig {

    /**
     * Required and never null. The parcel constructor throws if this value is missing.
     */
    val operatorVault: String

    val prepareMessageCallback: PrepareMessageCallback?

    val prepareLicenseCallback: PrepareLicenseCallback?

    /**
     * @param licenseUrl The authorization url for the Nagra Connect DRM server.
     * @param operatorVault The operator vault for Nagra connect.
     * @param prepareMessageCallback The callback used to prepare the DRM message data.
     * @param prepareLicenseCallback The callback used to prepare the DRM license data.
     * @param httpHeaders Extra headers sent with the license request.
     * @param shouldKeepDrmSessionsAlive Enable/Disable keeping DRM sessions alive.
     */
    constructor(
        licenseUrl: String,
        operatorVault: String,
        prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback,
        prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback,
        httpHeaders: Map<String, String>? = defaultHttpHeaders,
        shouldKeepDrmSessionsAlive: Boolean = defaultShouldKeepDrmSessionsAlive,
    ) : super(licenseUrl, UUID) {
        this.operatorVault = operatorVault
        this.prepareMessageCallback = prepareMessageCallback
        this.prepareLicenseCallback = prepareLicenseCallback

        // toMutableMap makes a new map, so later changes to the caller's map do not reach this
        // config. A null argument stays null.
        this.httpHeaders = httpHeaders?.toMutableMap()
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive
    }

    /**
     * Reads must follow the exact order of writeToParcel: the base fields, then operatorVault,
     * then the license callback, then the message callback. Reordering either side shifts every
     * later read.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        // A parcel holding no string here fails with an IllegalStateException rather than yielding
        // a config with a null vault.
        operatorVault = checkNotNull(parcel.readString()) {
            "Could not get operator vault from parcel."
        }
        // From API 33 on the class-typed readParcelable variant is used
        val licenseCallbackClassLoader = PrepareLicenseCallback::class.java.classLoader
        // A parceled object that does not implement PrepareLicenseCallback makes this cast throw
        // ClassCastException. A null entry gives a null callback.
        prepareLicenseCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(licenseCallbackClassLoader, Any::class.java) as Parcelable?
            } else {
                parcel.readParcelable<Parcelable>(licenseCallbackClassLoader)
            }
            ) as PrepareLicenseCallback?
        val messageCallbackClassLoader = PrepareMessageCallback::class.java.classLoader
        prepareMessageCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(messageCallbackClassLoader, Any::class.java) as Parcelable?
            } else {
                parcel.readParcelable<Parcelable>(messageCallbackClassLoader)
            }
            ) as PrepareMessageCallback?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(operatorVault)
        // A callback that does not implement Parcelable is written as null, so it comes back null
        // after a parcel round trip.
        dest.writeParcelable(prepareLicenseCallback as? Parcelable, flags)
        dest.writeParcelable(prepareMessageCallback as? Parcelable, flags)
    }

    override fun toString(): String {
        return "NagraConnectConfig(licenseUrl=$licenseUrl, " +
            "httpHeaders=$httpHeaders, " +
            "isLicenseRenewable=$isLicenseRenewable, " +
            "shouldKeepDrmSessionsAlive=$shouldKeepDrmSessionsAlive, " +
            "operatorVault='$operatorVault', " +
            "prepareMessageCallback=$prepareMessageCallback, " +
            "prepareLicenseCallback=$prepareLicenseCallback)"
    }

    /**
     * The license URL and operator vault are required, so they are passed to build instead of
     * being set on the Builder.
     */
    class Builder {

        private var prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback
        private var prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback
        private var httpHeaders: Map<String, String>? = defaultHttpHeaders
        private var shouldKeepDrmSessionsAlive = defaultShouldKeepDrmSessionsAlive

        /**
         * Each call makes a new config. Because the constructor copies the headers, building
         * several configs from one Builder does not share a header map.
         */
        fun build(licenseUrl: String, operatorVault: String) = NagraConnectConfig(
            licenseUrl = licenseUrl,
            operatorVault = operatorVault,
            prepareMessageCallback = prepareMessageCallback,
            prepareLicenseCallback = prepareLicenseCallback,
            httpHeaders = httpHeaders,
            shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive,
        )

        /**
         * @param httpHeaders The headers sent with the license request.
         */
        fun setHttpHeaders(httpHeaders: Map<String, String>?) = apply {
            // Passing null removes any headers set earlier.
            this.httpHeaders = httpHeaders
        }

        /**
         * @param prepareLicenseCallback The callback used to prepare the DRM license data.
         */
        fun setPrepareLicenseCallback(prepareLicenseCallback: PrepareLicenseCallback?) = apply {
            this.prepareLicenseCallback = prepareLicenseCallback
        }

        /**
         * @param prepareMessageCallback The callback used to prepare the DRM message data.
         */
        fun setPrepareMessageCallback(prepareMessageCallback: PrepareMessageCallback?) = apply {
            this.prepareMessageCallback = prepareMessageCallback
        }

        /**
         * @param shouldKeepDrmSessionsAlive Enable/Disable keeping DRM sessions alive.
         */
        fun setShouldKeepDrmSessionsAlive(shouldKeepDrmSessionsAlive: Boolean) = apply {
            this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive
        }
    }

    companion object {

        /**
         * The UUID of the Nagra Connect DRM configuration.
         */
        @JvmField
        val UUID: UUID = LoaderPositionUtils.getNagraConnectUuid()

        @JvmField
        val CREATOR: Parcelable.Creator<NagraConnectConfig> = object : Parcelable.Creator<NagraConnectConfig> {
            override fun createFromParcel(parcel: Parcel) = NagraConnectConfig(parcel)
            override fun newArray(size: Int): Array<NagraConnectConfig?> = arrayOfNulls(size)
        }
    }
}
