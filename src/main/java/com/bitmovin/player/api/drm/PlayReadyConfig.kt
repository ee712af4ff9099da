package com.bitmovin.player.api.drm

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.media3.common.C
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import java.util.UUID

private val defaultHttpHeaders: Map<String, String>? = null
private val defaultPrepareMessageCallback: PrepareMessageCallback? = null
private val defaultPrepareLicenseCallback: PrepareLicenseCallback? = null
private const val defaultShouldKeepDrmSessionsAlive = false

/**
 * DRM settings for PlayReady DRM.
 *
 * @property prepareLicenseCallback The callback used to prepare the DRM license data.
 * @property prepareMessageCallback The callback used to prepare the DRM message data.
 */
class PlayReadyConfig : DrmConfig {

    val prepareMessageCallback: PrepareMessageCallback?

    val prepareLicenseCallback: PrepareLicenseCallback?

    /**
     * @param licenseUrl The authorization url for the Playready DRM server.
     * @param prepareMessageCallback The callback used to prepare the DRM message data.
     * @param prepareLicenseCallback The callback used to prepare the DRM license data.
     * @param httpHeaders Extra headers sent with the license request.
     * @param shouldKeepDrmSessionsAlive Enable/Disable keeping DRM sessions alive.
     */
    constructor(
        licenseUrl: String?,
        prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback,
        prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback,
        httpHeaders: Map<String, String>? = defaultHttpHeaders,
        shouldKeepDrmSessionsAlive: Boolean = defaultShouldKeepDrmSessionsAlive,
    ) : super(licenseUrl, UUID) {
        this.prepareMessageCallback = prepareMessageCallback
        this.prepareLicenseCallback = prepareLicenseCallback

        // toMutableMap makes a new map, so later changes to the caller's map do not reach this
        // config. A null argument stays null.
        this.httpHeaders = httpHeaders?.toMutableMap()
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive
    }

    /**
     * Reads must follow writeToParcel here: the base fields, then the message callback, then the
     * license callback. This is the reverse of the callback order in NagraConnectConfig, so the
     * two bodies cannot simply be swapped.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        // From API 33 on the class-typed readParcelable variant is used
        val messageCallbackClassLoader = PrepareMessageCallback::class.java.classLoader
        // A parceled object that does not implement PrepareMessageCallback makes this cast throw
        // ClassCastException. A null entry gives a null callback.
        prepareMessageCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(messageCallbackClassLoader, Any::class.java) as Parcelable?
            } else {
                parcel.readParcelable<Parcelable>(messageCallbackClassLoader)
            }
            ) as PrepareMessageCallback?
        val licenseCallbackClassLoader = PrepareLicenseCallback::class.java.classLoader
        prepareLicenseCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(licenseCallbackClassLoader, Any::class.java) as Parcelable?
            } else {
                parcel.readParcelable<Parcelable>(licenseCallbackClassLoader)
            }
            ) as PrepareLicenseCallback?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // A callback that does not implement Parcelable is written as null, so it comes back null
        // after a parcel round trip.
        dest.writeParcelable(prepareMessageCallback as? Parcelable, flags)
        dest.writeParcelable(prepareLicenseCallback as? Parcelable, flags)
    }

    /**
     * Only the license URL is passed to build, and here it may be null. Every other setting falls
     * back to the shared defaults unless it is set.
     */
    class Builder {

        private var prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback
        private var prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback
        private var httpHeaders: Map<String, String>? = defaultHttpHeaders
        private var shouldKeepDrmSessionsAlive = defaultShouldKeepDrmSessionsAlive

        fun build(licenseUrl: String?) = PlayReadyConfig(
            licenseUrl = licenseUrl,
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
         * The UUID of the Playready DRM configuration.
         */
        @JvmField
        val UUID: UUID = C.PLAYREADY_UUID

        @JvmField
        val CREATOR: Parcelable.Creator<PlayReadyConfig> = object : Parcelable.Creator<PlayReadyConfig> {
            override fun createFromParcel(parcel: Parcel) = PlayReadyConfig(parcel)
            override fun newArray(size: Int): Array<PlayReadyConfig?> = arrayOfNulls(size)
        }
    }
}
