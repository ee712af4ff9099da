/*
 * Collects stream and ad settings for the ZenmeTor plugin into one config object that is created
 * only through Builder. Builder gathers AdEnable entries, AdLabel entries and raw ad parameters.
 * build() turns each AdEnable into key/value pairs, merges them into the parameter map and indexes
 * labels by their AdLabelType. AdEnable.AdType supplies the fixed keys and values for each ad
 * slot, and AdDuration can override the duration values. extraParameters can still be filled after
 * construction through putExtraParameter.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import android.view.ViewGroup
import com.devbrackets.android.exomedia.plugins.AdStatusListener

data class ZenmeTorConfig private constructor(
    val isLive: Boolean,
    val streamUrl: String,
    val adParameters: Map<String, String>,
    val adLabels: Map<AdLabel.AdLabelType, AdLabel>,
    val adFrameLayout: ViewGroup?,
    val adStatusListener: AdStatusListener?
) {
    /**
     * Because it is declared in the class body, it is left out of the data class's equals,
     * hashCode, toString and copy, and every new instance, copies included, starts with it empty.
     */
    val extraParameters = mutableMapOf<String, String>()

    fun putExtraParameter(key: String, value: String) {
        extraParameters[key] = value
    }

    /**
     * Exact, case-sensitive match against the preroll-slot and duration keys only, so keys such as
     * slau_mid or flag_post return false.
     */
    fun isSupportedKey(key: String): Boolean {
        return listOf(
            "slau_pre",
            "slid_pre",
            "flag_pre",
            "maxd",
            "mind"
        ).contains(key)
    }


    /**
     * Switches one ad slot on or off; buildParameters turns it into the pairs that Builder.build
     * merges, and equal instances collapse to one entry in the builder's set.
     */
    data class AdEnable(
        private val adType: AdType,
        private val enabled: Boolean,
        // Example format: maxd=60&mind=20
        private val adDuration: AdDuration?
    ) {

        /**
         * Fixed key/value table for each slot; only the two preroll types carry duration keys, so
         * no duration pairs are ever produced for midroll or postroll.
         */
        enum class AdType(
            val slauKey: String,
            val slauValue: String,
            val slidKey: String,
            val slidValue: String,
            val flagKey: String,
            val flagValue: String,
            val maxDurationKey: String? = null,
            val minDurationKey: String? = null

        ) {
            PREROLL(
                slauKey = "slau_pre",
                slauValue = "preroll",
                slidKey = "slid_pre",
                slidValue = "pre",
                flagKey = "flag_pre",
                flagValue = "+play+sltp+aeti+emcr-exvt+rste+nucr-fbad",
                maxDurationKey = "maxd",
                minDurationKey = "mind"
            ),
            PREROLL_LIVE(
                slauKey = "slau_pre",
                slauValue = "preroll",
                slidKey = "slid_pre",
                slidValue = "pre",
                flagKey = "flag_pre",
                flagValue = "+play+sltp+aeti+emcr-exvt+rste+nucr-fbad+sync",
                maxDurationKey = "maxd",
                minDurationKey = "mind"
            ),
            MIDROLL(
                slauKey = "slau_mid",
                slauValue = "midroll",
                slidKey = "slid_mid",
                slidValue = "mid",
                flagKey = "flag_mid",
                flagValue = "+play+sltp+aeti+emcr-exvt+nucr+fbad"
            ),
            MIDROLL_LIVE(
                slauKey = "slau_mid",
                slauValue = "Midroll Standard",
                slidKey = "slid_mid",
                slidValue = "midLive",
                flagKey = "flag_mid",
                flagValue = "+play-sltp+aeti+emcr-exvt+nucr+fbad+sync",
            ),
            POSTROLL(
                slauKey = "slau_post",
                slauValue = "postroll",
                slidKey = "slid_post",
                slidValue = "post",
                flagKey = "flag_post",
                flagValue = "+play+sltp+aeti+emcr-exvt+nucr+fbad",
            )
        }

        fun buildParameters(): Map<String, String> {
            // A disabled entry contributes nothing, so adding it to the builder leaves the
            // parameters unchanged.
            return if (enabled) {
                val parameters = mutableMapOf(
                    adType.slauKey to adType.slauValue,
                    adType.slidKey to adType.slidValue,
                    adType.flagKey to adType.flagValue,
                )
                // This branch also runs for any type whenever adDuration is set, but the keys come
                // from the AdType, so MIDROLL with AdDuration(60, 20) still adds nothing, while
                // PREROLL with AdDuration(60, 20) yields maxd=60 and mind=20.
                if (adType == AdType.PREROLL || adType == AdType.PREROLL_LIVE || adDuration != null) {
                    adType.maxDurationKey?.let {
                        // Falls back to 60 when no AdDuration is given; for example, PREROLL alone
                        // yields maxd=60.
                        parameters[it] = adDuration?.maxDurationSec?.toString() ?: "60"
                    }
                    adType.minDurationKey?.let {

                        // Also falls back to 60, so PREROLL without an AdDuration gives mind=60
                        // too.
                        parameters[it] = adDuration?.minDurationSec?.toString() ?: "60"
                    }
                }
                parameters
            } else {
                emptyMap()
            }

        }

    }

    /**
     * Values are in seconds and are written as plain integer strings into the maxd and mind
     * parameters; nothing checks min against max.
     */
    data class AdDuration(val maxDurationSec: Int, val minDurationSec: Int)

    /**
     * Only the type and the text are exposed; the counter and countdown flags have no getter here,
     * though they still take part in equality.
     */
    data class AdLabel(
        private val adLabelType: AdLabelType,
        private val adLabel: String,
        private val enabledAdCounter: Boolean,
        private val enabledAdCountdown: Boolean
    ) {
        enum class AdLabelType {
            VOD_PREROLL,
            VOD_MIDROLL,
            VOD_PAUSE_MIDROLL,
            VOD_POSTROLL,
            LIVE_PREROLL,
            LIVE_MIDROLL
        }

        fun getAdLabelType(): AdLabelType {
            return adLabelType
        }

        fun getAdLabel(): String {
            return adLabel
        }

    }

    companion object

    /**
     * Mutable collector whose setters return the same builder for chaining; nothing is validated
     * until build.
     */
    @Suppress("unused")
    class Builder {
        private var isLive: Boolean = false
        private var streamUrl: String = ""
        /**
         * mutableSetOf keeps insertion order, so build applies entries in the order they were
         * added and drops exact duplicates.
         */
        private val adEnables = mutableSetOf<AdEnable>()
        private val adLabels = mutableSetOf<AdLabel>()
        private val adParameters = mutableMapOf<String, String>()
        private var adFrameLayout: ViewGroup? = null
        private var adStatusListener: AdStatusListener? = null

        fun setLive(isLive: Boolean): Builder {
            this.isLive = isLive
            return this
        }

        fun setStreamUrl(streamUrl: String): Builder {
            this.streamUrl = streamUrl
            return this
        }

        fun addAdEnables(vararg adEnable: AdEnable): Builder {
            adEnables.addAll(adEnable)
            return this
        }

        fun addAdLabels(vararg adLabel: AdLabel): Builder {
            adLabels.addAll(adLabel)
            return this
        }

        fun addAdParameter(key: String, value: String): Builder {
            adParameters[key] = value
            return this
        }

        fun addAdParameters(map: Map<String, String>?): Builder {
            // A null map is treated as empty, and incoming values overwrite existing keys.
            adParameters.putAll(map ?: mapOf())
            return this
        }

        fun setAdFrameLayout(adFrameLayout: ViewGroup?): Builder {
            this.adFrameLayout = adFrameLayout
            return this
        }

        fun setAdStatusListener(adStatusListener: AdStatusListener): Builder {
            this.adStatusListener = adStatusListener
            return this
        }

        /**
         * Enable-derived pairs are merged here, after every addAdParameter call, so they overwrite
         * caller-set keys of the same name. Among enables that share keys, such as PREROLL and
         * PREROLL_LIVE, the one added later wins. For labels, the last-added label of each
         * AdLabelType is the one kept.
         */
        fun build(): ZenmeTorConfig {

            val tempAdLabels = mutableMapOf<AdLabel.AdLabelType, AdLabel>()
            adEnables.forEach {
                adParameters.putAll(it.buildParameters())
            }
            adLabels.forEach {
                tempAdLabels[it.getAdLabelType()] = it
            }

            return ZenmeTorConfig(
                isLive,
                streamUrl,
                adParameters,
                tempAdLabels,
                adFrameLayout,
                adStatusListener
            )
        }

    }

}
