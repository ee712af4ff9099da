/*
 * Converts an IMA SDK ad event into the player's own PTAdEvent, reading each field from the
 * event's ad and using a fallback when the ad or a value is missing. Two private helpers reduce
 * the ad id to its leading integer. They accept three shapes: plain digits, digits with a decimal
 * part, and digits followed by a dash and anything. The caller's session id and extra data are
 * copied into the errorMessage and streamUrl fields of the result.
 */
package com.devbrackets.android.exomedia.plugins.vastreader

import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

class PTAdEventMapper {
    
    companion object {
        /**
         * The helpers use matches(), so each pattern must cover the whole string: "12" matches,
         * but "12a" does not.
         */
        private val regexNumber = Regex("\\d+")
        private val regexDecNumber = Regex("\\d+\\.\\d+")
        /**
         * Digits, then a dash, then anything, e.g. "12-abc" or "7-".
         */
        private val regexDashInit = Regex("\\d+-.*")
    }

    /**
     * Takes the leading number of an id such as 12, 12.5 or 12-abc
     * @param testId
     * @return The leading number or "0" if the input is not numeric
     */
    private fun parseLeadingNumber(testId: String): String {
        return try {
            if (testId.matches(regexNumber)) {
                testId
            } else if (testId.matches(regexDecNumber)) {
                // For example, "12.5" splits into ["12", "5"], and "12" is returned.
                val list = testId.split(".")
                list.first()
            }
            else if (testId.matches(regexDashInit)){
                // For example, "345-x" splits into ["345", "x"], and "345" is returned.
                val list = testId.split("-")
                list.first()
            }
            else {
                "0"
            }
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * Accepts exactly the three shapes that parseLeadingNumber handles, so a true result always
     * leads to a real leading number rather than the "0" fallback.
     */
    private fun isNumeric(toCheck: String): Boolean {
        return toCheck.matches(regexNumber) || toCheck.matches(regexDecNumber) || toCheck.matches(regexDashInit)
    }

    fun mapToPTAdEvent(
        adEvent: AdEvent,
        sessionId: String? = null,
        adType: String? = AdTypeEnum.PREROLL.value,
        extraData: String? = null
    ) : PTAdEvent {
        // The default parameter only applies when the argument is omitted, so an explicit null
        // also falls back to the preroll code here.
        val ptAdType= adType ?: AdTypeEnum.PREROLL.value
        val numAds = adEvent.ad?.adPodInfo?.totalAds ?: 0
        val adNumber = adEvent.ad?.adPodInfo?.adPosition ?: 0
        // toInt truncates before scaling, so 12.7 seconds becomes 12000 ms, not 12700.
        val duration = adEvent.ad?.duration?.toInt()?.times(1000) ?: 0 //duration times 1000 to make it ms
        // Blank ids such as "  " count as missing and become "0".
        val creativeId = adEvent.ad?.creativeId ?.takeIf{it.isNotBlank() && it.length > 0}?:"0"
        // A missing ad gives "", which fails all three patterns, so the id becomes "0". An id such
        // as "345-x" becomes "345".
        val eventId = if(isNumeric(adEvent.ad?.adId ?:"")) parseLeadingNumber(adEvent.ad?.adId ?:"") else "0"
        val sessionId = sessionId ?: ""
        val extraString = extraData ?: ""
        val serverBitrate = adEvent.ad?.vastMediaBitrate ?: 0
        val adId = adEvent.ad?.dealId ?: ""
        val pixelConviva = PTAdEvent.PixelConviva(creativeName= adEvent.ad?.title ?:"")

        val ptAdEvent =  PTAdEvent(adPosition = ptAdType, numberOfAds = numAds, currentAdNumber = adNumber, duration = duration,
                creativeId = creativeId, adId = eventId ,errorMessage = sessionId,
                streamUrl = extraString, bitrate = serverBitrate, dealId = adId,
                pixelConviva = pixelConviva)
        return ptAdEvent
    }
}
