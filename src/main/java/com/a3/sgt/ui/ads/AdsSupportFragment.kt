package com.a3.sgt.ui.ads

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.a3.sgt.AndroidApplication
import com.a3.sgt.BuildConfig
import com.a3.sgt.R
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.databinding.FragmentAdContainerBinding
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

private const val ARGUMENT_AD_TYPE = "ARGUMENT_AD_TYPE"
private const val ARGUMENT_ADV_GOOGLE = "ARGUMENT_ADV_GOOGLE"
private const val ADV_SUPPORT_FRAGMENT = "ADV_SUPPORT_FRAGMENT"
private const val SHOULD_SHOW_ADV = "SHOULD_SHOW_ADV"

class AdsSupportFragment :
    BaseSupportFragment<FragmentAdContainerBinding>(),
    AdsFragmentMvp {



    @Inject
    lateinit var presenter: AdsFragmentPresenter

    @Inject
    lateinit var _locationUseCase: LocationUseCase

    private var listener: AdsListener? = null
    private var positionPrefix = ""
    private val adView by lazy { AdManagerAdView(requireActivity()) }
    private val adType by lazy {
        AdType.entries[requireArguments().getInt(ARGUMENT_AD_TYPE, AdType.MIDDLE2.ordinal)]
    }
    private val advGoogle by lazy { requireArguments().getParcelableCompat(ARGUMENT_ADV_GOOGLE, AdvGoogle::class.java) }
    private var resultPending = true

    companion object {
        fun newInstance(
            adType: AdType,
            advGoogle: AdvGoogle?
        ): AdsSupportFragment {
            val fragment = AdsSupportFragment()

            with(Bundle()) {
                putInt(ARGUMENT_AD_TYPE, adType.ordinal)
                advGoogle?.let { putParcelable(ARGUMENT_ADV_GOOGLE, it) }
                fragment.arguments = this
            }
            return fragment
        }
    }


    fun isAdVisible(): Boolean {
        return binding.contentLayout.isVisible
    }

    fun setListener(listener: AdsListener?) {
        this.listener = listener
    }

    override fun loadAd(position: Int) {
        setFragmentResult(true)

        val adManagerAdRequestBuilder = AdManagerAdRequest.Builder()

        if (
            adType === AdType.PAUSE
            || adType === AdType.PAUSE_TABLET
            || adType === AdType.OVERLAY
            || adType === AdType.OVERLAY_TABLET
        ) {
        } else {
            adManagerAdRequestBuilder.addCustomTargeting("pos", positionPrefix + position)
        }

        advGoogle?.keyValues?.forEach { (key, value) ->
            adManagerAdRequestBuilder.addCustomTargeting(key, value)
        }

        var contentUrl = "https://www.videoportal.example"
        if (advGoogle == null || advGoogle!!.url == null) {
            contentUrl += ""
        } else {
            contentUrl += advGoogle!!.url
        }
        adManagerAdRequestBuilder.setContentUrl(contentUrl)

        // The publisher-provided ID is only sent when cookie consent is granted
        if (presenter.isCookiesEnabled() == true) {
            adManagerAdRequestBuilder.setPublisherProvidedId(LaunchHelper.getEcidOrNotApplicable())
        }

        // Custom targeting adicionales
        val gambling =
            if (!_locationUseCase.isSpain()) "false" else {
                val currentHour = Calendar.getInstance().apply { timeZone = TimeZone.getDefault() }
                    .get(Calendar.HOUR_OF_DAY)
                if (currentHour in 1..4) "true" else "false"
            }
        adManagerAdRequestBuilder.addCustomTargeting("gambling", gambling)
        adManagerAdRequestBuilder.addCustomTargeting("tipo_pagina", "otros")

        // Load ad
        adView.loadAd(adManagerAdRequestBuilder.build())
    }


    private fun setFragmentResult(result: Boolean) {
        if (resultPending) {
            setFragmentResult(
                ADV_SUPPORT_FRAGMENT,
                bundleOf(SHOULD_SHOW_ADV to result)
            )
            resultPending = false

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            (it.application as AndroidApplication).getApplicationComponent().inject(this)
            presenter.attachView(this)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView.visibility = View.INVISIBLE

        when {
            adType.name.contains("ROBA") -> positionPrefix = "roba"
            adType.name.contains("MIDDLE") -> positionPrefix = "middle"
        }

        val position: Int
        when (adType) {
            AdType.ROBA1, AdType.ROBA2, AdType.ROBA3 -> {
                position = adType.position
                adView.setAdSizes(
                    AdSize.MEDIUM_RECTANGLE,
                    AdSize(300, 300),
                    AdSize.FLUID
                )
            }

            AdType.ROBA1_TABLET, AdType.ROBA2_TABLET, AdType.ROBA3_TABLET -> {
                position = adType.position
                adView.setAdSizes(
                    AdSize.MEDIUM_RECTANGLE, AdSize(300, 300), AdSize(
                        300,
                        600
                    ), AdSize.FLUID
                )
            }

            AdType.MIDDLE1, AdType.MIDDLE2, AdType.MIDDLE3 -> {
                position = adType.position
                adView.setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER, AdSize.FLUID)
            }

            AdType.MIDDLE1_TABLET, AdType.MIDDLE2_TABLET, AdType.MIDDLE3_TABLET -> {
                position = adType.position
                adView.setAdSizes(AdSize.LEADERBOARD, AdSize(728, 250), AdSize.FLUID)
            }

            AdType.PAUSE -> {
                binding.constraintLayout.setIsViewClickable(false)
                setupFullSizeLayout()
                position = 0
                adView.setAdSizes(AdSize.BANNER)
            }

            AdType.PAUSE_TABLET -> {
                binding.constraintLayout.setIsViewClickable(false)
                setupFullSizeLayout()
                position = 0
                adView.setAdSizes(AdSize(300, 200))
            }

            AdType.OVERLAY -> {
                setupFullSizeLayout()
                setupAdViewConstraints()
                position = 0
                adView.setAdSizes(AdSize.BANNER)
            }

            AdType.OVERLAY_TABLET -> {
                setupFullSizeLayout()
                setupAdViewConstraints()
                position = 0
                adView.setAdSizes(AdSize.LEADERBOARD)
            }
        }
        if (BuildConfig.DEBUG) {
            adView.adUnitId =
                "/NETWORK_CODE/AD_UNIT_PATH${advGoogle?.adUnit ?: ""}"
        } else {
            adView.adUnitId = "/NETWORK_CODE/AD_UNIT_PATH"
        }
        attachAdView()
        presenter.loadAdUnlessPremium(position)

    }


    private fun setupFullSizeLayout() {
        with(binding.contentLayout) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, 0, 0, 0)
            layoutParams = params
        }
    }

    private fun setupAdViewConstraints() =
        with(binding.frameLayout) {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                this.resources.getDimensionPixelOffset(R.dimen.google_overlay_margin_top),
                this.resources.getDimensionPixelOffset(R.dimen.google_overlay_margin_side),
                0
            )
            params.endToEnd = (this.parent as ConstraintLayout).id
            params.startToStart = (this.parent as ConstraintLayout).id
            params.topToTop = (this.parent as ConstraintLayout).id
            layoutParams = params
        }

    private fun setupCloseButton() {
        when (adType) {
            AdType.OVERLAY,
            AdType.OVERLAY_TABLET
            -> {
                with(binding.imageView) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        hideAd()
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        hideAd()
                    },
                    10000 // 10 segundos para cerrar
                )
            }

            else -> binding.imageView.visibility = View.GONE
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAdContainerBinding {
        return FragmentAdContainerBinding.inflate(inflater, container, false)
    }

    override fun hideAd() {
        activity?.run {
            runOnUiThread {
                setFragmentResult(false)
                binding.contentLayout.visibility = View.GONE
                listener?.onAdHidden()

            }
        }
    }

    private fun attachAdView() {
        binding.frameLayout.addView(adView)
        activity?.run {
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    hideAd()
                    super.onAdFailedToLoad(errorCode)
                }

                override fun onAdLoaded(){
                    listener?.onAdLoaded()
                    super.onAdLoaded()
                }

                override fun onAdImpression() {
                    when (adType) {
                        AdType.OVERLAY,
                        AdType.OVERLAY_TABLET,
                        AdType.PAUSE,
                        AdType.PAUSE_TABLET
                            -> {
                            binding.textView.visibility = View.GONE
                        }
                        else -> {
                            binding.textView.visibility = View.VISIBLE
                        }
                    }
                    setupCloseButton()
                    super.onAdImpression()

                }
            }
        }
    }

}
