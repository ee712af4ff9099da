/*
 * Shows one chosen subscription offer as two cards, the current plan and the offered plan, along
 * with package logos and terms, and lets the user confirm it. In onCreate the view is attached to
 * the presenter and asked to load. The presenter answers through showSelectedOffer, which binds
 * the first offer in the cart. Tapping the title text calls presenter.checkout. Its result comes
 * back as onSuccess, which tracks two funnel events and then opens the offer-applied page after
 * 500 ms, or as onError. The presenter field must be injected by injectDependencies before
 * onCreate reads it, since a lateinit field throws if read while unset.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.a3.sgt.R
import com.a3.sgt.data.model.CheckoutOfferVO
import com.a3.sgt.data.model.OfferEventTypeVO
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.SelectedOfferDataVO
import com.a3.sgt.databinding.ActivitySelectedOfferBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.util.TimeUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.bumptech.glide.Glide
import javax.inject.Inject
import timber.log.Timber

class SelectedOfferActivity : BaseActivity<ActivitySelectedOfferBinding>(), SelectedOfferMvpView {

    companion object {
        /**
         * The intent carries no extras; the offer data is read from the presenter, not from the
         * intent.
         */
        fun createIntent(context: Context) = Intent(context, SelectedOfferActivity::class.java)
    }

    /**
     * Filled by mComponent in injectDependencies.
     */
    @Inject
    lateinit var presenter: SelectedOfferPresenter

    /**
     * A user-scoped component is built for each activity instance and used only to inject this
     * screen.
     */
    private lateinit var mComponent: UserComponent

    override fun createViewBinding() = ActivitySelectedOfferBinding.inflate(layoutInflater)

    /**
     * Retry, home-up and dialog dismissal all close the screen through onBackPressed, so each exit
     * plays the same slide-out animation.
     */
    override fun onRetry() {
        super.onRetry()
        onBackPressed()
    }

    override fun onHomeUpPressed() {
        super.onHomeUpPressed()
        onBackPressed()
    }

    override fun onDialogDismissed2() {
        super.onDialogDismissed2()
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the closing transition uses right_out instead of the default.
        overridePendingTransition(R.anim.no_anim, R.anim.right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached first so the presenter has a target for showSelectedOffer when
        // loading finishes.
        presenter.attachView(this)
        presenter.loadSelectedOffer()
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy so the presenter stops calling into a dying
        // activity.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onError(error: String) {
        binding.titleText.apply {
            // Disabling the title text blocks further confirm taps; the error text is only logged.
            isEnabled = false
        }
        Timber.d(error)
        onDialogDismissed()
    }

    override fun onSuccess() {
        // Both trackers read the first cart offer, and each is a no-op if the cart is null or
        // empty.
        trackCheckoutLaunch()
        trackSubscriptionLaunch()
        // Leave the screen for the offer-applied page after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ finishWithMarketing() }, 500)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        mComponent = applicationComponent.userComponentBuilder().create()
        mComponent.injectSelectedOfferActivity(this)
    }

    override fun showSelectedOffer(selectedOfferData: SelectedOfferDataVO) {
        setupToolbar()
        enableHomeAsUp()
        title = getString(R.string.selected_offer_title)
        bindOfferData(selectedOfferData)
    }

    /**
     * Passes the promo period enum name, the original price and the target subscription id.
     */
    private fun buildAdditionalParameters(vo: CheckoutOfferVO) = AdditionalParametersSDKTrack(vo.promoPeriodType.name, vo.originalPrice, vo.targetSubscriptionId)

    /**
     * A label is built only for upgrade, cancel-downgrade and cross-grade offers, in the order old
     * period, old package value, new period, new package value; other types get null.
     */
    private fun buildFunnelValue(): String? {
        return when (presenter.getSelectedOfferData().typeOffer) {
            OfferEventTypeVO.TYPE_UPGRADE, OfferEventTypeVO.TYPE_CANCEL_DOWNGRADE, OfferEventTypeVO.TYPE_CROSS_GRADE -> FunnelConstants.buildLabel(FunnelConstants.PeriodType.getName(presenter.getSelectedOfferData().oldConfig.periodType),
                    FunnelConstants.PackageValue.getPackageValue(presenter.getSelectedOfferData().oldPackage.internalDevName).toString(),
                    FunnelConstants.PeriodType.getName(presenter.getSelectedOfferData().newConfig.periodType),
                    FunnelConstants.PackageValue.getPackageValue(presenter.getSelectedOfferData().newPackage.internalDevName).toString())
            else -> null
        }
    }

    private fun setUpClickListener() {
        binding.titleText.setOnClickListener { confirmOffer() }
    }

    private fun loadLogo(pp: ProductPackage?, imageRes: Int, imageView: ImageView) {
        // The same drawable is used as placeholder and error image, so a null package or a failed
        // URL still leaves a picture.
        Glide.with(this)
                .load(pp?.urlLogoImage)
                .centerCrop()
                .error(imageRes)
                .placeholder(imageRes)
                .into(imageView)
    }

    private fun bindOfferData(selectedOfferDataVO: SelectedOfferDataVO) {
        // Only the first offer is used. With no cart or no offers nothing is bound, the overlay
        // stays shown and no click listener is set.
        selectedOfferDataVO.checkoutPageVO.cart?.offers?.firstOrNull()?.also { offer ->
            when (offer.eventType) {
                OfferEventTypeVO.TYPE_CROSS_GRADE -> {
                    // When the presenter reports an incompatible offer, the first card shows that
                    // offer's validity, until-date and first config instead of the current
                    // subscription.
                    if (presenter.hasIncompatibleOffer()) {
                        binding.firstOfferView.setOffer(getString(R.string.promo_offer_validity_subscription),
                                offer.incompatibleOffer?.untilDate?.let { getString(R.string.promo_offer_until_date_prefix) + TimeUtils.formatTime(it.toLong(), "dd/MM/yyyy") },
                                offer.incompatibleOffer?.offer?.configs?.firstOrNull()?.price,
                                offer.incompatibleOffer?.offer?.configs?.firstOrNull()?.packageConfiguration?.periodType,
                                offer.incompatibleOffer?.offer?.configs?.firstOrNull()?.packageConfiguration?.price)
                    } else {
                        // In this branch a null until-date leaves the date text null, and no fifth
                        // value is passed.
                        binding.firstOfferView.setOffer(getString(R.string.selected_offer_custom_term_current),
                                offer.targetSubscriptionUntilDate?.let { getString(R.string.selected_offer_prefix_until_date) + TimeUtils.formatTime(it.toLong(), "dd/MM/yyyy") },
                                offer.configs.firstOrNull()?.packageConfigurationOrigin?.price,
                                offer.configs.firstOrNull()?.packageConfigurationOrigin?.periodType,
                                null)
                    }
                    // The second card is built the same way in both branches.
                    binding.secondOfferView.setOffer(getString(R.string.selected_offer_custom_term),
                            offer.title, offer.originalPrice, offer.promoPeriodType.frequency, offer.configs.firstOrNull()?.packageConfiguration?.price)
                }
                else -> {
                    // Unlike the cross-grade branch, a missing date still shows the prefix, with
                    // an empty date after it.
                    val endSubDate = getString(R.string.selected_offer_prefix_until_date) + (offer.targetSubscriptionUntilDate?.let { TimeUtils.formatTime(it.toLong(), "dd/MM/yyyy") } ?: "")
                    // The current card shows the plan the offer moves from, else the offer's own plan.
                    val currentConfig = offer.configs.firstOrNull()?.let { it.packageConfigurationOrigin ?: it.packageConfiguration }
                    binding.firstOfferView.setOffer(getString(R.string.selected_offer_custom_term_current), endSubDate, currentConfig?.price, currentConfig?.periodType, null)
                    binding.secondOfferView.setOffer(getString(R.string.selected_offer_custom_term),
                            offer.title, offer.originalPrice, offer.promoPeriodType.frequency, offer.configs.firstOrNull()?.packageConfiguration?.price)
                }
            }
            // The listener and overlay steps come last, so confirming is possible only after both
            // cards are bound.
            bindPackageImages()
            bindTermsAndConditions(offer)
            setUpClickListener()
            hideLoadingOverlay()
        }
    }

    private fun confirmOffer() {
        // The outcome returns through onSuccess or onError.
        presenter.checkout()
    }

    private fun bindPackageImages() {
        // For a cancel-downgrade both images show the new package; otherwise the current image
        // shows the old package.
        if (presenter.getSelectedOfferData().typeOffer == OfferEventTypeVO.TYPE_CANCEL_DOWNGRADE) {
            loadLogo(presenter.getSelectedOfferData().newPackage, R.drawable.placeholder_215x144, binding.currentOfferImage)
        } else {
            loadLogo(presenter.getSelectedOfferData().oldPackage, R.drawable.placeholder_215x144, binding.currentOfferImage)
        }
        loadLogo(presenter.getSelectedOfferData().newPackage, R.drawable.placeholder_215x144, binding.newOfferImage)
    }

    private fun bindTermsAndConditions(offer: CheckoutOfferVO) {
        // An empty text hides the whole third container and leaves subtitleText unchanged.
        if (offer.termsAndConditions.isNotEmpty()) {
            binding.subtitleText.text = offer.termsAndConditions
        } else {
            binding.thirdContainer.visibility = View.GONE
        }
    }

    private fun trackSubscriptionLaunch() {
        presenter.getSelectedOfferData().checkoutPageVO.cart?.offers?.firstOrNull()?.let { offer ->
            presenter.trackSdkEvent(buildAdditionalParameters(offer))
            LaunchHelper.trackFunnel("proceso:suscripcion", FunnelLaunch.buySubscriptionConfirmed(offer.name,
                    FunnelConstants.CouponPromoValue.YES, offer.getFrequencyTypeMetric(), offer.id, null))
        }
    }

    private fun trackCheckoutLaunch() {
        // The paid-update funnel event carries the label from buildFunnelValue, which is null for
        // other offer types.
        presenter.getSelectedOfferData().checkoutPageVO.cart?.offers?.firstOrNull()?.let { offer ->
            LaunchHelper.trackFunnel("proceso:suscripcion", FunnelLaunch.updatePaid(offer.name,
                    FunnelConstants.CouponPromoValue.YES, offer.getFrequencyTypeMetric(), offer.id, buildFunnelValue()))
        }
    }

    private fun finishWithMarketing() {
        navigator.openPageMarketingFromAccessPoint(this, PageMarketingTypeVO.OFFER_APPLIED, false, FunnelConstants.AccessPointValue.AVAILABLE_OFFER)
        // finish runs right after navigation, so going back does not return to this screen.
        finish()
    }
}
