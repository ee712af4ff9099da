/*
 * Shows one Google Ad Manager ad inside a row item, and hides the row when there is no ad data or
 * the ad fails to load. bindItem reads the row's ad data and stores the ad type, the ad settings
 * and a position prefix in fields. It then picks ad sizes and layout for that type, sets the ad
 * unit once, attaches a listener and requests the ad. The listener and loadAd read the stored
 * fields later. Overlay types also start a main-thread timer that hides the ad.
 */
package com.a3.sgt.redesign.ui.row.base.adapter.itemviewholder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.a3.sgt.BuildConfig
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.ItemRowTypeRowAdvBinding
import com.a3.sgt.redesign.entity.row.ConfigViewHolder
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.ads.AdType
import com.a3.sgt.ui.ads.AdType.*
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class ItemRowAdvViewHolder(
    private val binding: ItemRowTypeRowAdvBinding,
    configViewHolder: ConfigViewHolder
) : ItemRowBaseViewHolder<ItemRowTypeRowAdvBinding>(binding, configViewHolder) {

    /**
     * Set only in bindItem, and only when both the ad type and the ad settings are present.
     * loadAd, the listener and showOverlayClose read these two fields, so they must not run before
     * such a bind.
     */
    private lateinit var adType: AdType
    private lateinit var advGoogle: AdvGoogle
    private var publisherIdEnabled: Boolean = false
    /**
     * Either "roba", "middle" or empty, taken from the ad type's name. loadAd puts it in front of
     * the position in the "pos" targeting value.
     */
    private var adPosPrefix = ""
    /**
     * Created on first use and then kept for the life of this holder. Ad sizes, ad unit and
     * listener set on earlier binds stay on it until they are overwritten.
     */
    private val adView: AdManagerAdView by lazy { createAdView() }
    private val overlayHandler = Handler(Looper.getMainLooper())
    /**
     * The same Runnable instance is posted and cancelled each time, so removeCallbacks can find
     * and drop a pending close.
     */
    private val overlayCloseRunnable = Runnable { hideAdContainer() }

    /**
     * Called from onAdImpression. Only overlay types show the close image; tapping it hides the ad
     * at once.
     */
    private fun showOverlayClose() {
        if (adType == AdType.OVERLAY || adType == AdType.OVERLAY_TABLET) {
            binding.image.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    ViewInstrumentation.trackClick(it)
                    hideAdContainer()
                }
            }
            // Overlay ads close themselves after 10 seconds
            overlayHandler.removeCallbacks(overlayCloseRunnable)
            // Cancelling before posting keeps at most one close pending. A second impression
            // restarts the 10000 ms countdown instead of adding another one.
            overlayHandler.postDelayed(overlayCloseRunnable, 10000)
        } else {
            binding.image.visibility = View.GONE
        }
    }

    /**
     * Pins frameLayout to the top, start and end of its parent. Being tied to both start and end
     * centres the wrap-content ad horizontally. The cast throws if the parent is not a
     * ConstraintLayout.
     */
    private fun applyOverlayConstraints() {
        val frameLayout = binding.frameLayout
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        params.setMargins(
            0,
            frameLayout.resources.getDimensionPixelOffset(R.dimen.margin_micro),
            frameLayout.resources.getDimensionPixelOffset(R.dimen.advOverflow),
            0
        )
        params.endToEnd = (frameLayout.parent as ConstraintLayout).id
        params.startToStart = (frameLayout.parent as ConstraintLayout).id
        params.topToTop = (frameLayout.parent as ConstraintLayout).id

        frameLayout.layoutParams = params
    }

    /**
     * Gives contentLayout new match-parent FrameLayout params with zero margins, replacing any
     * earlier params.
     */
    private fun resetContainerMargins() {
        val  params = FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        params.setMargins(0,0,0,0)
        binding.contentLayout.layoutParams = params
    }

    private fun createAdView(): AdManagerAdView {
        return AdManagerAdView(binding.root.context)
    }

    /**
     * The parent check adds adView to frameLayout only on the first bind; Android throws when a
     * view that already has a parent is added again. The listener is replaced on every bind.
     */
    private fun attachAdListener() {
        if (adView.parent == null) {
            binding.frameLayout.addView(adView)
        }
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Hides the whole content layout. The next bind that carries ad data makes it
                // visible again.
                hideAdContainer()
                super.onAdFailedToLoad(loadAdError)
            }

            override fun onAdImpression() {
                // bindItem leaves the label INVISIBLE, keeping its space, until an impression
                // arrives. Pause and overlay ads then drop the label with GONE, and other types
                // show it.
                if (adType == AdType.OVERLAY || adType == AdType.OVERLAY_TABLET || adType == AdType.PAUSE || adType == AdType.PAUSE_TABLET) {
                    binding.text.apply {
                        visibility = View.GONE
                    }
                } else {
                    binding.text.apply {
                        visibility = View.VISIBLE
                    }
                }
                showOverlayClose()
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }
    }

    /**
     * Other types get a "pos" value made of prefix plus position: prefix "middle" with position 3
     * gives "middle3". Every keyValues entry is added as more targeting. The content URL is a
     * fixed base address, with advGoogle.url appended when it is not null.
     */
    private fun loadAd(position: Int) {
        val builder = AdManagerAdRequest.Builder().apply {
            if (adType != AdType.PAUSE && adType != AdType.PAUSE_TABLET && adType != AdType.OVERLAY && adType != AdType.OVERLAY_TABLET) {
                addCustomTargeting("pos", adPosPrefix + position)
            }
            advGoogle.keyValues?.forEach {
                addCustomTargeting(it.key, it.value)
            }
        }

        (advGoogle.url?.let {
            builder.setContentUrl("https://www.videoportal.example$it")
        } ?: builder.setContentUrl("https://www.videoportal.example")).apply {
            // The publisher-provided ID is set only when the bound row enabled it.
            if (publisherIdEnabled) {
                (this as AdManagerAdRequest.Builder).setPublisherProvidedId(LaunchHelper.getEcidOrNotApplicable())
            }
        }
        adView.loadAd(builder.build())
    }

    private fun hideAdContainer() {
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Cancels any pending overlay close first, so a recycled holder is not hidden by a timer from
     * its earlier item. Null advGoogleData hides the container.
     */
    fun bindItem(itemRow: ItemRowVO) {
        var position = 0
        overlayHandler.removeCallbacks(overlayCloseRunnable)
        itemRow.advGoogleData?.also {
            binding.contentLayout.visibility = View.VISIBLE
            binding.text.visibility = View.INVISIBLE
            it.advType?.let { type ->
                it.advGoogle?.let { google ->
                    adType = type
                    advGoogle = google
                    publisherIdEnabled = it.publisherIdEnabled
                    // For example, ROBA2_TABLET contains "ROBA" and gets "roba", while PAUSE gets
                    // the empty prefix.
                    adPosPrefix = if (type.name.contains("ROBA")) {
                        "roba"
                    } else if (type.name.contains("MIDDLE")) {
                        "middle"
                    } else {
                        ""
                    }
                    // Only the ROBA and MIDDLE branches set position from the type. Pause and
                    // overlay types keep 0, which loadAd does not use because it skips "pos" for
                    // them.
                    when (type) {
                        ROBA1, ROBA2, ROBA3 -> {
                            position = type.position
                            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE, AdSize(300, 300), AdSize.FLUID)
                        }

                        ROBA1_TABLET, ROBA2_TABLET, ROBA3_TABLET -> {
                            position = type.position
                            adView.setAdSizes(
                                AdSize.MEDIUM_RECTANGLE,
                                AdSize(300, 300),
                                AdSize(300, 600),
                                AdSize.FLUID
                            )
                        }

                        MIDDLE1, MIDDLE2, MIDDLE3 -> {
                            position = type.position
                            adView.setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER, AdSize.FLUID)
                        }

                        MIDDLE1_TABLET, MIDDLE2_TABLET, MIDDLE3_TABLET -> {
                            position = type.position
                            adView.setAdSizes(AdSize.LEADERBOARD, AdSize(728, 250), AdSize.FLUID)
                        }

                        PAUSE -> {
                            // Pause ads turn off clicks on adLayout, and their margins are reset.
                            binding.adLayout.setIsViewClickable(false)
                            resetContainerMargins()
                            adView.setAdSizes(AdSize.BANNER)
                        }

                        PAUSE_TABLET -> {
                            binding.adLayout.setIsViewClickable(false)
                            resetContainerMargins()
                            adView.setAdSizes(AdSize(300, 200))
                        }

                        OVERLAY -> {
                            resetContainerMargins()
                            applyOverlayConstraints()
                            adView.setAdSizes(AdSize.BANNER)
                        }

                        OVERLAY_TABLET -> {
                            resetContainerMargins()
                            applyOverlayConstraints()
                            adView.setAdSizes(AdSize.LEADERBOARD)
                        }
                    }
                    // Set only while the unit is empty. Because adView is reused, the unit chosen
                    // on the first bind stays for later binds. Debug builds append
                    // advGoogle.adUnit; release builds use the fixed unit.
                    if (adView.adUnitId.isNullOrEmpty()) {
                        if (BuildConfig.DEBUG) {
                            adView.adUnitId = "/NETWORK_CODE/appvideoportal${advGoogle.adUnit}"
                        } else {
                            adView.adUnitId = "/NETWORK_CODE/appvideoportal"
                        }
                    }
                    // The listener is attached before loadAd, so callbacks for this request reach
                    // the current handlers.
                    attachAdListener()
                    loadAd(position)
                }
            }
        } ?: hideAdContainer()
    }

    companion object {
        fun create(
            context: Context,
            parent: ViewGroup,
            configViewHolder: ConfigViewHolder
        ): ItemRowAdvViewHolder {
            // Inflates with attachToParent false, leaving it to the parent to attach the row view.
            val binding = ItemRowTypeRowAdvBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemRowAdvViewHolder(binding, configViewHolder)
        }
    }
}
