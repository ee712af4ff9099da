package com.devbrackets.android.exomedia.plugins

import android.net.Uri

/**
 * One ad event as the ad plugins (FreeWheel, VAST reader, ZenmeTor SSAI) report it to the video
 * view and to the analytics plugins.
 *
 * @param adPosition the slot: "pre", "mid", "midLIVE", "post" or "pause_slot"
 * @param numberOfAds the ads in the slot
 * @param currentAdNumber the place of this ad in the slot, from 1
 * @param duration the ad's length in milliseconds
 * @param streamUrl the url of the ad's media
 * @param adBreak the label of the break (FreeWheel: its minute in the content)
 * @param breakIndex the number of the break in the content
 * @param providerAdType who inserted the ad; null for the VAST reader
 */
class PTAdEvent(
    val adPosition: String,
    val numberOfAds: Int,
    val currentAdNumber: Int,
    val duration: Int,
    val creativeId: String?,
    val adId: String?,
    val errorMessage: String?,
    val streamUrl: String?,
    val bitrate: Int,
    val dealId: String? = null,
    val creativeSalesChannel: String? = null,
    val adBreak: String? = null,
    val pixelConviva: PixelConviva? = null,
    val fallback: Fallback? = null,
    val playerInfo: PlayerInfo? = null,
    val breakIndex: Int = 0,
    val providerAdType: ProviderAdType? = null
) {
    val adDurationSeconds: Int
        get() = duration / 1000

    enum class ProviderAdType {
        FREEWHEEL,
        ZENMETOR
    }

    /**
     * The names the Conviva impression pixel of the ad carries.
     */
    data class PixelConviva(
        val creativeName: String? = null,
        val placementName: String? = null,
        val brandName: String? = null,
        val advertiserName: String? = null,
        val campaignName: String? = null
    )

    /**
     * The place of the ad in its fallback chain; 0 is the ad first asked for.
     */
    data class Fallback(val sequence: Int) {
        val isFallback: Boolean
            get() = sequence > 0
    }

    /**
     * The player that plays the ad.
     */
    class PlayerInfo private constructor(val frameworkName: String?, val frameworkVersion: String?) {
        class Builder {
            private var frameworkName: String? = null
            private var frameworkVersion: String? = null

            fun setFrameworkName(frameworkName: String?): Builder = apply { this.frameworkName = frameworkName }

            fun setFrameworkVersion(frameworkVersion: String?): Builder = apply { this.frameworkVersion = frameworkVersion }

            fun build(): PlayerInfo = PlayerInfo(frameworkName, frameworkVersion)
        }
    }

    override fun toString(): String {
        return "PTAdEvent(adPosition=$adPosition, currentAdNumber=$currentAdNumber/$numberOfAds, duration=$duration, " +
            "creativeId=$creativeId, adId=$adId, providerAdType=$providerAdType, errorMessage=$errorMessage)"
    }

    companion object {
        /**
         * Reads the names from the query of a Conviva impression pixel url.
         */
        @JvmStatic
        fun createPixelConviva(url: String): PixelConviva {
            val uri = Uri.parse(url)
            return PixelConviva(
                creativeName = uri.getQueryParameter("creativeName"),
                placementName = uri.getQueryParameter("placementName"),
                brandName = uri.getQueryParameter("brandName"),
                advertiserName = uri.getQueryParameter("advertiserName"),
                campaignName = uri.getQueryParameter("campaignName")
            )
        }
    }
}
