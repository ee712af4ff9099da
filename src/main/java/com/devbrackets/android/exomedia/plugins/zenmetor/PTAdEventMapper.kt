/*
 * Turns a streaming-library ad break and ad, plus auxiliary ZenmeTorInfo, into a PTAdEvent tagged
 * with the ZENMETOR provider type. The break type comes from matching text in the break id, counts
 * and positions come from the break and ad, and the remaining fields come straight from
 * ZenmeTorInfo.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import com.devbrackets.android.exomedia.plugins.PTAdEvent

import tv.zenmetor.smartlib.ad.AdBreakData
import tv.zenmetor.smartlib.ad.AdData

class PTAdEventMapper {

    /**
     * Checks run in order and the first match wins, so an id "preroll_midroll" maps to "pre". A
     * null break or null id gives "other".
     */
    private fun resolveBreakType(data: AdBreakData?): String {
        return when {
            data?.id?.contains("preroll") == true -> "pre"
            data?.id?.contains("midroll") == true -> "mid"
            data?.id?.contains("postroll") == true -> "post"
            data?.id?.contains("UNK_TRIGGER") == true -> "midLIVE"
            else -> "other"
        }
    }

    fun toPTAdEvent(data: AdBreakData?, adData: AdData?, zenmeTorAuxInfo: ZenmeTorInfo): PTAdEvent {
        val breakType = resolveBreakType(data)
        val breakCount = data?.ads?.size ?: 0
        // Shifts the ad's index up by one, so index 0 becomes 1. A missing ad also gives 1.
        val breakIndex = (adData?.index ?: 0) + 1
        val adDuration = adData?.duration?.toInt() ?: 0
        val adFiller = adData?.creativeId ?: "0"
        val adId = adData?.adId ?: "0"
        val adError = zenmeTorAuxInfo.error
        val adStreamUrl = zenmeTorAuxInfo.streamUrl
        val adBitrate = zenmeTorAuxInfo.bitrate
        val adPlayerInfo = zenmeTorAuxInfo.playerInfo
        val adBlockAd = zenmeTorAuxInfo.blockAd
        return PTAdEvent(
            breakType,
            breakCount,
            breakIndex,
            adDuration,
            adFiller,
            adId,
            adError,
            adStreamUrl,
            adBitrate,
            playerInfo = adPlayerInfo,
            breakIndex = adBlockAd,
            providerAdType = PTAdEvent.ProviderAdType.ZENMETOR
        )
    }

    companion object
}
