/*
 * Shows the subscriber's current package beside a target package, and lets them confirm a switch
 * or apply a promotional code. newIntent packs the crossgrade data and optional subscription
 * fields into extras. onCreate attaches the presenter and copies those extras into fields that the
 * offer views, the confirm button and the result callbacks all read. Confirming either returns
 * RESULT_OK at once, when a third-party type is present, or asks the presenter to change the
 * subscription. The presenter's answers arrive through the CrossgradeMvpView callbacks, which show
 * dialogs, open further screens or finish. Button presses on those dialogs are routed by dialog
 * type to help, payment-method or offer screens.
 */
package com.a3.sgt.ui.usersections.myaccount.crossgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.util.Pair
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.CheckoutPageVO
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.CrossgradeData
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.databinding.ActivityCrossgradeBinding
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.injector.component.HelpComponent
import com.a3.sgt.injector.component.UserComponent
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.base.UserMenuActivity
import com.a3.sgt.ui.base.payment.formatDate
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.player.help.HelpDisplayer
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment
import com.a3.sgt.ui.util.TextInputUtils
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.widget.packageofferview.PackageOfferCrossgradeView
import com.a3.sgt.utils.shop.HMSCrashServices
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.usecase.entity.AvailableOfferErrorType
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.bumptech.glide.Glide
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the presenter's view, as the listener for every GenericDialogFragment it opens, and as
 * a help displayer. Leaving through back or home records RESULT_CANCELED, so the caller can tell a
 * cancel apart from a completed change.
 */
class CrossgradeActivity : BaseActivity<ActivityCrossgradeBinding>(), CrossgradeMvpView, GenericDialogListener, HelpDisplayer {

    @Inject
    lateinit var presenter: CrossgradePresenter
    @Inject
    lateinit var hmsCrashServices: HMSCrashServices

    /**
     * Filled once by readIntentArgs. A field stays null when its extra is absent; the matching
     * offer view is then left unbound, and a null new package or config makes the confirm button
     * do nothing.
     */
    private var newPackage: ProductPackage? = null
    private var newConfig: ConfigPackage? = null
    private var currentPackage: ProductPackage? = null
    private var currentConfig: ConfigPackage? = null
    /**
     * Set by showCouponError and cleared on every text change. While it is true, the promo field
     * keeps the formatted hint even when it is empty and unfocused.
     */
    private var hasPromoError = false
    /**
     * Codes shorter than this keep the apply button disabled. For example "ABC" (3 characters)
     * leaves it disabled and "ABCD" (4) enables it.
     */
    private val minPromoLength: Int = 4

    companion object {
        private const val ARG_OLD_PACKAGE = "ARG_OLD_PACKAGE"
        private const val ARG_OLD_CONFIG = "ARG_OLD_CONFIG"
        private const val ARG_NEW_PACKAGE = "ARG_NEW_PACKAGE"
        private const val ARG_NEW_CONFIG = "ARG_NEW_CONFIG"
        private const val ARG_CURRENT_SUBSCRIPTION_DATE = "ARG_CURRENT_SUBSCRIPTION_DATE"
        private const val ARG_THIRD_PARTY_TYPE = "ARG_THIRD_PARTY_TYPE"
        private const val ARG_CROSS_GRADE_TYPE = "ARG_CROSS_GRADE_TYPE"
        private const val ARG_SUBSCRIPTION_ID = "ARG_SUBSCRIPTION_ID"
        private const val ARG_IS_EPISODE = "ARG_IS_EPISODE"
        private const val ARG_SUBSCRIPTION_STATUS = "ARG_SUBSCRIPTION_STATUS"

        fun newIntent(
            context: Context,
            crossgradeData: CrossgradeData,
            subscription: PurchaseSubscription?,
            isEpisode: Boolean
        ): Intent {
            // The end date is formatted here, so the screen receives a ready string; when
            // untilDate is null the current time is formatted instead. When subscription is null,
            // the third-party, id and status extras are written as null and read back later as
            // absent.
            val crossGradeActivity = Intent(context, CrossgradeActivity::class.java)
                .also { intent ->
                    intent.putExtra(ARG_OLD_PACKAGE, crossgradeData.oldPackage)
                    intent.putExtra(ARG_OLD_CONFIG, crossgradeData.oldConfig)
                    intent.putExtra(ARG_NEW_PACKAGE, crossgradeData.newPackage)
                    intent.putExtra(ARG_NEW_CONFIG, crossgradeData.newConfig)
                    intent.putExtra(
                        ARG_CURRENT_SUBSCRIPTION_DATE,
                        formatDate(crossgradeData.untilDate ?: System.currentTimeMillis())
                    )
                    intent.putExtra(ARG_CROSS_GRADE_TYPE, crossgradeData.crossgradeType)
                    intent.putExtra(ARG_THIRD_PARTY_TYPE, subscription?.attributes?.thirdParty)
                    intent.putExtra(ARG_SUBSCRIPTION_ID, subscription?.id)
                    intent.putExtra(ARG_SUBSCRIPTION_STATUS, subscription?.status)
                    intent.putExtra(ARG_IS_EPISODE, isEpisode)
                }
            return crossGradeActivity
        }
    }

    override fun isCmpRequired() = false

    private var userComponent: UserComponent? = null

    private lateinit var mHelpComponent: HelpComponent

    private var crossgradeType: CrossgradeType = CrossgradeType.CROSSGRADE

    override fun getHelpComponent(): HelpComponent = mHelpComponent

    /**
     * Builds a new user component from the application component and injects this activity through
     * it. If applicationComponent is null, injection is skipped and the lateinit presenter is
     * still unset when onCreate uses it. The help component is built in either case.
     */
    override fun injectDependencies(applicationComponent: ApplicationComponent?) {
        userComponent = applicationComponent?.userComponentBuilder?.run {
            create()
        }
        userComponent?.injectCrossgradeActivity(this)
        mHelpComponent = DaggerHelpComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
    }

    override fun createViewBinding(): ActivityCrossgradeBinding {
        return ActivityCrossgradeBinding.inflate(layoutInflater)
    }

    /**
     * The cancel result is recorded before super runs, so it is in place when the activity
     * finishes.
     */
    override fun onBackPressed() {
        setCanceledResult()
        super.onBackPressed()
    }

    override fun onHomeUpPressed() {
        setCanceledResult()
        finish()
    }

    private fun getNewPackageArg(): ProductPackage? = intent?.getParcelableExtraCompat(ARG_NEW_PACKAGE, ProductPackage::class.java)

    private fun getNewConfigArg(): ConfigPackage? = intent?.getParcelableExtraCompat(ARG_NEW_CONFIG, ConfigPackage::class.java)

    private fun getOldConfigArg() = intent?.getParcelableExtraCompat(ARG_OLD_CONFIG, ConfigPackage::class.java)

    private fun getOldPackageArg() = intent?.getParcelableExtraCompat(ARG_OLD_PACKAGE, ProductPackage::class.java)

    private fun getSubscriptionId() = intent.getStringExtra(ARG_SUBSCRIPTION_ID)

    private fun getSubscriptionStatus() = intent?.getStringExtra(ARG_SUBSCRIPTION_STATUS)

    private fun getThirdPartyType() = intent.getStringExtra(ARG_THIRD_PARTY_TYPE)

    /**
     * Falls back to CROSSGRADE when the extra is missing or is not a CrossgradeType.
     */
    private fun getCrossgradeTypeArg() = intent?.getSerializableExtra(ARG_CROSS_GRADE_TYPE) as? CrossgradeType ?: CrossgradeType.CROSSGRADE

    /**
     * Returns an empty string when the extra is missing, so the date text and the marketing page
     * receive "" rather than null.
     */
    private fun getCurrentSubscriptionDate() = intent?.getStringExtra(ARG_CURRENT_SUBSCRIPTION_DATE) ?: ""

    /**
     * Order matters. The presenter is attached before any listener can call it, and readIntentArgs
     * runs before setupOffers and the button setup because both read the fields it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        enableHomeAsUp()
        readIntentArgs()
        setupOffers()
        showSubscriptionDate()
        setupConfirmButton()
        setupPromoCodeInput()
    }

    private fun readIntentArgs() {
        newPackage = getNewPackageArg()
        newConfig = getNewConfigArg()
        currentPackage = getOldPackageArg()
        currentConfig = getOldConfigArg()
        crossgradeType = getCrossgradeTypeArg()
    }

    private fun setupOffers() {
        title = getString(R.string.subscribe_crossgrade_new_offer)
        binding.newOffer.bindOffer(newPackage, newConfig)
        binding.currentOffer.bindOffer(currentPackage, currentConfig)
        loadOfferImages()
    }

    /**
     * Binds the view only when both the package and the config are present; otherwise the view is
     * left as inflated. It returns the view itself so calls can be chained.
     */
    private fun PackageOfferCrossgradeView.bindOffer(
        productPackage: ProductPackage?,
        configPackage: ConfigPackage?
    ): PackageOfferCrossgradeView {
        if (productPackage != null && configPackage != null) {
            bindOffer(
                configPackage.label,
                productPackage.getPromoText(configPackage),
                configPackage.price.formatPrice(),
                false,
                configPackage.id
            )
        }
        return this
    }

    private fun loadOfferImages() {
        loadLogo(currentPackage, R.drawable.ic_pro_logo_big, binding.currentOfferImage)
        loadLogo(newPackage, R.drawable.ic_pro_logo_big, binding.newOfferImage)
    }

    private fun showSubscriptionDate() {
        // Fills the placeholder in crossgrade_next_subscription with the date string taken from
        // the intent.
        binding.text.text = String.format(getString(R.string.crossgrade_next_subscription), getCurrentSubscriptionDate())
    }

    private fun setupConfirmButton() {
        binding.button.setOnClickListener {
            // A non-empty third-party type ends the flow with RESULT_OK and never calls the
            // presenter. Otherwise the change request is sent only when the subscription id, new
            // package and new config are all present; if any of them is missing, the tap does
            // nothing.
            val thirdPartyType = getThirdPartyType()
            if (!thirdPartyType.isNullOrEmpty()) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                val subscriptionId = getSubscriptionId()
                val pp = newPackage
                val cp = newConfig
                if (subscriptionId != null && pp != null && cp != null) {
                    trackSubscriptionProcess(pp, cp)
                    // The crossgrade type is read from the intent again rather than from the
                    // field, but both come from getCrossgradeTypeArg and so hold the same value.
                    presenter.changeSubscription(
                        subscriptionId,
                        pp.id,
                        cp.id,
                        getCrossgradeTypeArg()
                    )
                }
            }
        }
    }

    private fun setupPromoCodeInput() {
        with(binding.promotionalCode) {
            // The hint is recomputed on every focus change, so it reflects the current text and
            // error state.
            codeInput.onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                codeLayout.hint = getPromoHint(hasFocus)
            }
            codeInput.addTextChangedListener(
                object : TextWatcher {
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every edit clears an earlier coupon error before the length check, so an
                        // error never stays attached to text it was not about.
                        resetPromoError()
                        text?.let {
                            applyButton.isEnabled = it.length >= minPromoLength
                        }
                    }

                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(text: Editable?) {
                    }
                }
            )
            applyButton.setOnClickListener {
                // Sends the field's full text exactly as typed, without trimming it.
                presenter.checkCoupon(codeInput.text.toString())
            }
        }
    }

    /**
     * The short hint is shown only when the field is unfocused, has no error and is empty. Focus,
     * an error or any typed text switches to the formatted hint; for example, an unfocused empty
     * field with an error still shows the formatted hint.
     */
    private fun getPromoHint(hasFocus: Boolean) = if (!hasFocus && !hasPromoError && binding.promotionalCode.codeInput.text.isNullOrEmpty()) {
        getText(R.string.package_promotional_code_hint).toString()
    } else {
        getText(R.string.promotional_code_formatted).toString()
    }

    private fun resetPromoError() {
        hasPromoError = false
        TextInputUtils.clearError(binding.promotionalCode.codeLayout)
    }

    override fun showSubscriptionSuccess(result: PackageSubscriptionResponse) {
        // The response is treated as a failure only when result equals "ERROR" exactly. If
        // isHuaweiSupported is true, the subscription status picks between the reactivate and
        // crossgrade no-payment dialogs; otherwise the unknown-error dialog with help is shown.
        if (result.result == "ERROR") {
            LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(result.description))
            if (hmsCrashServices.isHuaweiSupported(this)) {
                if (getSubscriptionStatus() == "INACTIVE") {
                    showReactivateNoPaymentDialog()
                } else {
                    showCrossgradeNoPaymentDialog()
                }
            } else {
                showUnknownErrorDialog()
            }
        } else {
            // Everything after the change runs inside the callback, which is invoked only once
            // user info has loaded. Setting the result and finishing come last, after the
            // marketing page has been opened from this activity.
            LaunchHelper.loadUserInfoThen(this) {
                LaunchHelper.applyUserInfoAsync(this)
                val subscriptionId = intent?.getStringExtra(ARG_SUBSCRIPTION_ID)
                val pp = newPackage
                if (subscriptionId != null) {
                    trackSubscriptionSuccess(pp, newConfig, subscriptionId)
                }
                UserActionsBroadcastReceiver.sendRefreshUser(this)
                pp?.let { productPackage ->
                    val packageMarketingType = productPackage.internalDevName.toMarketingType()
                    navigator.openPageMarketingWithIds(
                        this,
                        packageMarketingType,
                        false,
                        getCurrentSubscriptionDate(),
                        newConfig?.label ?: "",
                        isEpisodeArg()
                    )
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Maps the target package type to a marketing page. A null type, or any type not listed, falls
     * through to UPGRADE_NATIONAL, the same page used for PREMIUM.
     */
    private fun PackageInternalType?.toMarketingType(): PageMarketingTypeVO = when (this) {
        PackageInternalType.PREMIUM -> PageMarketingTypeVO.UPGRADE_NATIONAL
        PackageInternalType.PREMIUM_PLUS_NATIONAL -> PageMarketingTypeVO.UPGRADE_NATIONAL_PLUS
        PackageInternalType.NOVELS_NOVA -> PageMarketingTypeVO.UPGRADE_NOVA
        PackageInternalType.PREMIUM_INTERNATIONAL -> PageMarketingTypeVO.UPGRADE_INTERNATIONAL
        PackageInternalType.PREMIUM_DISNEY -> PageMarketingTypeVO.UPGRADE_DISNEY
        PackageInternalType.PREMIUM_NO_ADS -> PageMarketingTypeVO.UPGRADE_PREMIUM_NO_ADS
        else -> PageMarketingTypeVO.UPGRADE_NATIONAL
    }

    private fun isEpisodeArg(): Boolean = intent?.getBooleanExtra(ARG_IS_EPISODE, false) ?: false

    override fun showCheckoutPage(checkoutPageVO: CheckoutPageVO) {
        // Only the first offer in the cart is tracked and handled. A null or empty cart means
        // neither tracking nor handling happens.
        checkoutPageVO.cart?.offers?.firstOrNull()?.let { promoOffer ->
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.updateApplyCode(
                    promoOffer.name,
                    FunnelConstants.CouponPromoValue.YES,
                    promoOffer.getFrequencyTypeMetric(),
                    promoOffer.id
                )
            )
        }
        handleCheckoutOffers(checkoutPageVO)
    }

    override fun showOfferError(type: AvailableOfferErrorType, message: String?) {
        // An invalid code on a third-party device shows an alert. An inactive-subscription error
        // is shown under the field, but only when a message is present; with a null message
        // nothing appears. Any other type falls back to the generic API error.
        when (type) {
            AvailableOfferErrorType.INVALID_CODE_THIRD_PARTY_DEVICE -> {
                GenericDialogFragment.newInstanceWithMessage(
                    GenericDialogFragment.DialogType.AVAILABLE_OFFER_ALERT,
                    getString(R.string.available_offer_alert_body_formatted),
                    this
                ).show(supportFragmentManager, "GenericDialogFragment")
            }

            AvailableOfferErrorType.INVALID_OFFER_SUBSCRIPTION_INACTIVE -> {
                message?.let {
                    showCouponError(it)
                }
            }

            else -> showApiError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null)
        }
    }

    override fun showCouponError(message: String) {
        // The flag is set before the error is shown, so the next focus change keeps the formatted
        // hint.
        hasPromoError = true
        TextInputUtils.showError(binding.promotionalCode.codeLayout, message)
    }

    override fun showCaptchaError() {
        GenericDialogFragment.newInstance(GenericDialogFragment.DialogType.ERROR_CAPTCHA, this)
            .show(supportFragmentManager, "GenericDialogFragment")
    }

    override fun onError(error: String) {
        Timber.e(error)
        showApiError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null)
    }

    override fun showError(error: String?) {
        LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(error.orEmpty()))
        showApiError(DataManagerError.HTTPAPIErrorType.UNKNOWN, null)
    }

    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) {
        // For the incompatible-offer alert, this tracks the choice, opens the selected offer and
        // closes. For the help error, it opens the help dialog and stays open. Dismissing any
        // other dialog closes the activity.
        when (dialogType) {
            GenericDialogFragment.DialogType.AVAILABLE_OFFER_INCOMPATIBLE_ALERT -> {
                LaunchHelper.trackIncompatibleOfferModal(
                    this@CrossgradeActivity,
                    FunnelConstants.ActionValue.CLICK_NEW_OFFER.toString()
                )
                navigator.openSelectedOffer(this)
                finish()
            }
            GenericDialogFragment.DialogType.SUBSCRIPTION_ERROR_WITH_HELP -> {
                PlayerHelpDialogFragment.newInstance(false)
                    .show(supportFragmentManager, PlayerHelpDialogFragment::class.java.simpleName)
            }
            else -> finish()
        }
    }

    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
        // The payment-method dialogs open the payment-methods page in a browser tab, together with
        // analytics parameters. The captcha and incompatible-crossgrade dialogs open help. Any
        // other positive press closes the activity.
        when (dialogType) {
            GenericDialogFragment.DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD,
            GenericDialogFragment.DialogType.REACTIVATE_WITHOUT_PAID_METHOD -> {
                navigator.openChromeTabResult(
                    this,
                    getString(R.string.payment_methods_title),
                    "https://www.video-portal.example//usuario/cuenta/metodos-de-pago",
                    buildAnalyticsParams()
                )
            }
            GenericDialogFragment.DialogType.ERROR_CAPTCHA,
            GenericDialogFragment.DialogType.ERROR_INCOMPATIBLE_CROSSGRADE -> {
                PlayerHelpDialogFragment.newInstance(false)
                    .show(
                        supportFragmentManager,
                        PlayerHelpDialogFragment::class.java.simpleName
                    )
            }
            else -> finish()
        }
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        // Only the incompatible-offer alert is tracked, and the activity stays open so the user
        // keeps the current offer.
        when (dialogType) {
            GenericDialogFragment.DialogType.AVAILABLE_OFFER_INCOMPATIBLE_ALERT -> {
                LaunchHelper.trackIncompatibleOfferModal(
                    this@CrossgradeActivity,
                    FunnelConstants.ActionValue.CLICK_MAINTAIN_OFFER.toString()
                )
            }
            else -> Unit
        }
    }

    override fun showHelp() {
        finish()
    }

    /**
     * Shows the success dialog and then calls showHelp, which finishes this activity.
     */
    override fun dismissHelp() {
        GenericDialogFragment.newInstance(GenericDialogFragment.DialogType.HELP_FORM_SUCCESS, this)
            .show(supportFragmentManager, "GenericDialogFragment")
        Timber.i(UserMenuActivity::class.java.simpleName + " onSendHelpSuccess")
        showHelp()
    }

    /**
     * The same drawable is used both as the placeholder and as the error image. A null package
     * passes a null URL to the load call.
     */
    private fun loadLogo(productPackage: ProductPackage?, resourceId: Int, logo: ImageView) {
        Glide
            .with(this)
            .load(productPackage?.urlLogoImage)
            .centerCrop()
            .placeholder(resourceId)
            .error(resourceId)
            .into(logo)
    }

    /**
     * When the first offer has an incompatible offer, the decision is left to the alert, and its
     * outcome is handled in onDialogDismissed or onDialogNegative. Otherwise the selected offer
     * opens straight away and this screen closes.
     */
    private fun handleCheckoutOffers(checkoutPageVO: CheckoutPageVO) {
        checkoutPageVO.cart?.offers?.firstOrNull()?.let { pageMarketingVO ->
            if (pageMarketingVO.incompatibleOffer?.offer != null) {
                GenericDialogFragment.newInstance(
                    GenericDialogFragment.DialogType.AVAILABLE_OFFER_INCOMPATIBLE_ALERT,
                    this
                ).show(supportFragmentManager, "GenericDialogFragment")
            } else {
                navigator.openSelectedOffer(this)
                finish()
            }
        }
    }

    private fun showUnknownErrorDialog() {
        showDialog(
            GenericDialogFragment.DialogType.SUBSCRIPTION_ERROR_WITH_HELP,
            getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource)
        )
    }

    private fun showDialog(dialogType: GenericDialogFragment.DialogType, message: String) {
        GenericDialogFragment.newInstanceWithMessage(dialogType, message, this)
            .show(supportFragmentManager, "GenericDialogFragment")
    }

    private fun showReactivateNoPaymentDialog() {
        showDialog(
            GenericDialogFragment.DialogType.REACTIVATE_WITHOUT_PAID_METHOD,
            getString(PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_PAYMENT_METHOD_NOT_FOUND.resource)
        )
    }

    private fun showCrossgradeNoPaymentDialog() {
        showDialog(
            GenericDialogFragment.DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD,
            getString(PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_PAYMENT_METHOD_NOT_FOUND.resource)
        )
    }

    private fun setCanceledResult() {
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Records the start of the change with the coupon marked NOT. The frequency type is passed as
     * null when the config is null.
     */
    private fun trackSubscriptionProcess(pp: ProductPackage?, cp: ConfigPackage?) {
        if (pp != null) {
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.updatePaid(pp.name, FunnelConstants.CouponPromoValue.NOT, cp?.frecuencyType, pp.id, null)
            )
        }
    }

    /**
     * When the config is null, the SDK event receives a null track, but the confirmation funnel is
     * still recorded. Both steps are skipped when the package is null.
     */
    private fun trackSubscriptionSuccess(pp: ProductPackage?, cp: ConfigPackage?, subscriptionId: String) {
        if (pp != null) {
            presenter.trackSdkEvent(
                track = cp?.let {
                    AdditionalParametersSDKTrack(
                        periodType = it.periodType,
                        price = it.price,
                        subscriptionId = subscriptionId
                    )
                }
            )
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.updateSubscriptionConfirmed(pp.name, FunnelConstants.CouponPromoValue.NOT, cp?.frecuencyType, pp.id, subscriptionId)
            )
        }
    }

    /**
     * A missing current package id or target config id is sent as an empty string, and a null
     * result from buildNavigationParams becomes an empty map.
     */
    private fun buildAnalyticsParams(): Map<String, Any> {
        return buildNavigationParams(
            Pair.create("type", getTypeValue()),
            Pair.create("packageId", currentPackage?.id ?: ""),
            Pair.create("typeOfEntryPoint", FunnelConstants.AccessPointValue.CROSSGRADE),
            Pair.create("targetConfigId", newConfig?.id ?: "")
        ) ?: emptyMap()
    }

    /**
     * A status of "INACTIVE" gives "reactivate". Any other status, including null, gives
     * "crossgrade".
     */
    private fun getTypeValue(): String {
        return if (getSubscriptionStatus() == "INACTIVE") {
            "reactivate"
        } else {
            "crossgrade"
        }
    }
}
