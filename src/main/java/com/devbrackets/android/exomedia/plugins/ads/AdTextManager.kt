/*
 * Builds the text shown for an ad break from its time position. VOD pre, mid and post rolls get a
 * configured label followed by a counter formatted from the current ad number and the ad count.
 * Live positions get fixed values, and anything else gets an empty string.
 */
package com.devbrackets.android.exomedia.plugins.ads

import android.content.Context
import com.devbrackets.android.exomedia.R
import com.devbrackets.android.exomedia.plugins.PTAdEvent
import com.devbrackets.android.exomedia.plugins.zenmetor.ZenmeTorConfig
import com.devbrackets.android.exomedia.util.DeviceUtil

class AdTextManager {

    private val deviceUtil = DeviceUtil()

    /**
     * Appends the formatted counter to the label. For example, currentAdNumberPlaying 2 and
     * numberOfAds 3 are passed as the two format arguments of the chosen string resource, and the
     * result follows initAdLabel with no separator added.
     */
    private fun formatAdLabel(
        context: Context,
        initAdLabel: String,
        currentAdNumberPlaying: Int,
        numberOfAds: Int
    ): String {
        val adLabel = getAdLabelResId(context)
        return initAdLabel + context.resources.getString(
            adLabel, currentAdNumberPlaying,
            numberOfAds
        )
    }

    private fun getAdLabel(type: ZenmeTorConfig.AdLabel.AdLabelType, config: ZenmeTorConfig) : String {
        return config.adLabels.getValue(type).getAdLabel()
    }

    /**
     * Tablets use a separate counter resource from phones.
     */
    private fun getAdLabelResId(context: Context): Int {
        return if (deviceUtil.isTablet(context)) {
            R.string.ad_counter_tablet
        } else {
            R.string.ad_counter
        }
    }

    fun getAdText(
        context: Context,
        timePosition: String,
        ptAdEvent: PTAdEvent,
        zenmeTorConfig: ZenmeTorConfig
    ): String? {
        // Stays empty for positions that match no branch, including pause_slot; only midLIVE
        // yields null.
        var result: String? = ""
        when (timePosition) {
            "pause_slot" -> timePosition.equals("pause_slot")
            "pre" -> result = formatAdLabel(
                context,
                getAdLabel(ZenmeTorConfig.AdLabel.AdLabelType.VOD_PREROLL, zenmeTorConfig),
                ptAdEvent.currentAdNumber,
                ptAdEvent.numberOfAds
            )
            "mid" -> result = formatAdLabel(
                context,
                getAdLabel(ZenmeTorConfig.AdLabel.AdLabelType.VOD_MIDROLL, zenmeTorConfig),
                ptAdEvent.currentAdNumber,
                ptAdEvent.numberOfAds
            )
            "post" -> result = formatAdLabel(
                context,
                getAdLabel(ZenmeTorConfig.AdLabel.AdLabelType.VOD_POSTROLL, zenmeTorConfig),
                ptAdEvent.currentAdNumber,
                ptAdEvent.numberOfAds
            )
            "preroll_live" -> result = "Publicidad"
            "midLIVE" -> result = null
        }
        return result
    }

    companion object
}
