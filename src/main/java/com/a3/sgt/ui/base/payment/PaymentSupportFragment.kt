/*
 * Base fragment that drives in-app subscription purchases and plan changes (upgrade, downgrade,
 * crossgrade, reactivate, cancel-downgrade) through a BridgePayment instance, presenters and a
 * Navigator. On resume, startPayment creates or reloads the bridge. The bridge reports back
 * through IPaymentResult callbacks: onPaymentInit leads to loadUserProfile, and onUserIdLoaded
 * marks the user as known. selectPackage then records the chosen package and config index and
 * routes by processType to a direct store purchase, a result handed back to the host activity, or
 * a crossgrade screen whose result comes back through activityResultLauncher. Mutable selection
 * state (selectedPackage, selectedPosition, purchaseSubscription, configId, processType,
 * resultIntent) is shared by all these paths, so callers must set it before triggering a flow.
 */
package com.a3.sgt.ui.base.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.a3.sgt.R
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.CheckoutItem
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.CrossgradeData
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.checkout.CheckoutPresenter
import com.a3.sgt.ui.checkout.PaymentMethodMvpView
import com.a3.sgt.ui.checkout.PaymentMethodPresenter
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.VpnErrorDisplayer
import com.a3.sgt.ui.usersections.myaccount.PackageSelectionDisplayer
import com.a3.sgt.ui.usersections.subscription.SubscriptionDisplayer
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.Constants
import com.a3.sgt.utils.shop.HMSCrashServices
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.sharedlite.extension.getSerializableCompat
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys
import com.velrilix.payment.BridgePayment
import com.velrilix.payment.BridgePayment.IPaymentResult
import com.velrilix.payment.PaymentError
import com.velrilix.payment.PaymentMethodAvailable
import com.velrilix.payment.entity.PaymentCrossGradeType
import com.velrilix.payment.entity.PaymentPurchase
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.entity.PaymentType
import javax.inject.Inject
import timber.log.Timber

/**
 * Subclasses supply isSubscriptionFlow and the crossgrade failure and cancel reactions; everything
 * else reacts to presenter and bridge callbacks.
 */
abstract class PaymentSupportFragment<T : ViewBinding> : BaseSupportFragment<T>(), PaymentMethodMvpView,
    PackageMvp, IPaymentResult,
    GenericDialogListener, PackageSupportMvpView {
    /**
     * Inject
     */
    @Inject
    lateinit var paymentMethodAvailable: PaymentMethodAvailable

    @Inject
    lateinit var paymentSupportPresenter: PaymentSupportPresenter

    @Inject
    lateinit var checkoutPresenter: CheckoutPresenter

    @Inject
    lateinit var paymentMethodPresenter: PaymentMethodPresenter

    @Inject
    lateinit var packagePresenter: PackagePresenter

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var hmsCrashServices: HMSCrashServices

    /**
     * Null until startPayment runs with a known paymentType; every bridge call uses ?. so it is
     * skipped while this is null.
     */
    private var bridgePayment: BridgePayment? = null
    /**
     * Read in onViewCreated; while null, isNotStorePayment is true and getStoreId returns null for
     * every config.
     */
    private var paymentType: PaymentType? = null

    /**
     * Formatted end date of the matching subscription, filled in showPurchases and passed to the
     * marketing page.
     */
    protected var untilDate: String = ""
    protected var periodLabel: String = ""
    protected var selectedPackage: ProductPackage? = null
    /**
     * Index into selectedPackage.configs; several methods index configs with it directly, so it
     * must be in range for the selected package.
     */
    protected var selectedPosition: Int = 0
    protected var purchaseSubscription: PurchaseSubscription? = null
    protected var configId: String = ""
    protected var packagesAndSubscriptions: ArrayList<PackagesAndSubscription> = ArrayList()
    /**
     * One shared Intent that fillCheckoutIntent fills and that completeBuyFlow and
     * setProgressVisible hand to the activity or navigator, so its extras reflect the last filled
     * selection.
     */
    protected val resultIntent = Intent()
    /**
     * Gate for selectPackage: it only starts a purchase after onUserIdLoaded has set this to true.
     */
    protected var userIdAvailable: Boolean = false
    /**
     * Chooses the branch in setPurchaseEnabled, showPurchases, onPaymentError and initFromIntent;
     * startPayment resets it to PROCESS_BUY.
     */
    protected var processType: ProcessType = ProcessType.PROCESS_BUY

    /**
     * Captured from a SubscriptionDisplayer host in selectPackage and used to choose between the
     * subscription and buy funnel events.
     */
    private var isNewUser: Boolean = false
    /**
     * When true, onResume restarts the payment setup. Store flows clear it before leaving the app
     * so that coming back from the store sheet does not reload everything, and onResume sets it
     * true again afterwards.
     */
    private var needsRefresh = true
    /**
     * Account id from onUserIdLoaded, matched against confirmed purchases so that only this user's
     * purchases are processed.
     */
    private var userId: String? = null

    abstract fun isSubscriptionFlow(): Boolean
    abstract fun onCrossgradeFailed()
    abstract fun onCrossgradeCancelled()

    /**
     * Registered as a property initializer so the registration happens during fragment
     * construction, before the fragment is started, as the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCrossgradeResult(it)
        }

    private fun sendCheckoutItem(checkoutItem: CheckoutItem) {
        checkoutPresenter.addItem(checkoutItem)
    }

    /**
     * Looks up the store id of the selected config by its id. The config id must be non-null, or
     * the !! throws. A missing store id is sent to buyProduct as an empty string.
     */
    private fun purchaseSelectedPackage() {
        selectedPackage?.let { productPackage ->
            val configId = productPackage.configs[selectedPosition].id!!

            val googlePlayId = getGooglePlayIdForConfig(productPackage, configId)
            purchaseProduct(googlePlayId ?: "")
        }
    }

    /**
     * Sends the selected position and checkout item back to the host activity as if an activity
     * result with request code 202 had arrived, using the ARG_RESULTCODE extra as the result code
     * (0 when absent). The checkout item must be non-null, and the host must be a BaseActivity,
     * since the cast is unchecked.
     */
    private fun finishWithResult(intent: Intent) {
        selectedPackage?.let {
            val checkoutItem = it.getCheckoutItem(selectedPosition)

            // Send back to the activities
            intent.putExtra("ARG_PACKAGE_POSITION", selectedPosition)
            intent.putExtra("ARG_SELECTED_CHECKOUT_ITEM", checkoutItem)
            sendCheckoutItem(checkoutItem!!)

            (activity as BaseActivity<*>).onActivityResult(
                202,
                intent.getIntExtra("ARG_RESULTCODE", 0),
                intent
            )
        }
    }

    /**
     * Funnel ids are set before branching so both paths report the same search, package and config
     * ids; configs.get throws if selectedPosition is out of range.
     */
    open fun setPurchaseEnabled(isEnabled: Boolean) {
        FunnelLaunch.setIds(arguments?.getString("ARG_SEARCH_ID"), selectedPackage?.id, selectedPackage?.configs?.get(selectedPosition)?.id ?: "")

        // The enabled path only hides the overlay and asks the checkout presenter for the user
        // location; it does not complete anything.
        if (isEnabled) {
            hideLoadingOverlay()

            checkoutPresenter.loadUserLocation()
            return
        }

        // The disabled path completes the flow chosen by processType: buy goes through
        // completeBuyFlow, the three plan changes go to processCrossgrade with the matching type,
        // and reactivate and cancel-downgrade reuse the buy path.
        when (processType) {
            ProcessType.PROCESS_BUY -> completeBuyFlow()
            ProcessType.PROCESS_UPGRADE -> processCrossgrade(CrossgradeType.UPGRADE)
            ProcessType.PROCESS_DOWNGRADE -> processCrossgrade(CrossgradeType.DOWNGRADE)
            ProcessType.PROCESS_CROSS_GRADE -> processCrossgrade(CrossgradeType.CROSSGRADE)
            ProcessType.PROCESS_CANCEL_DOWNGRADE,
            ProcessType.PROCESS_REACTIVATE -> continuePurchaseFlow()
        }
    }

    /**
     * Non-store payments (neither Google nor Amazon, including a null paymentType) hand
     * resultIntent back to the activity as RESULT_OK and close a SubscriptionDisplayer host. Store
     * payments start the billing purchase instead.
     */
    private fun completeBuyFlow() {
        trackBuyFunnelWithPromo()
        if (isNotStorePayment()) {
            (activity as BaseActivity<*>).onActivityResult(202, Activity.RESULT_OK, resultIntent)
            if (activity is SubscriptionDisplayer) {
                activity?.finish()
            }
        } else {
            purchaseSelectedPackage()
        }
    }

    protected fun continuePurchaseFlow() {
        completeBuyFlow()
    }

    /**
     * Refresh is disabled before buyProduct so the resume after the store sheet closes does not
     * call startPayment again.
     */
    private fun purchaseProduct(googlePlayId: String) {
        disableRefresh()
        bridgePayment?.buyProduct(googlePlayId)
    }

    /**
     * Clears needsRefresh now and again 500 ms later. If an onResume runs in between and
     * re-enables refresh, the delayed call clears it again before the next resume.
     */
    private fun startCrossgrade(
        currentGooglePlayId: String,
        targetGooglePlayId: String,
        crossgradeType: CrossgradeType
    ) {
        Handler(Looper.getMainLooper()).postDelayed({ disableRefresh() }, 500)
        disableRefresh()
        bridgePayment?.startCrossGrade(
            currentGooglePlayId,
            targetGooglePlayId,
            crossgradeType.toPaymentCrossGradeType()
        )
    }

    private fun isNotStorePayment(): Boolean {
        return paymentType != PaymentType.GOOGLE && paymentType != PaymentType.AMAZON
    }

    private fun disableRefresh() {
        needsRefresh = false
    }

    protected fun enableRefresh() {
        needsRefresh = true
    }

    /**
     * Opens a marketing page with resultIntent: the international annual offer when isVisible is
     * true, otherwise the plus or the standard annual offer, depending on whether the selected
     * package is PREMIUM_PLUS_NATIONAL. Does nothing if the host is not a BaseActivity.
     */
    open fun setProgressVisible(isVisible: Boolean) {
        disableRefresh()
        (activity as? BaseActivity<*>)?.let {
            if (isVisible) {
                navigator.openPageMarketingFromIntent(it, PageMarketingTypeVO.ANNUAL_OFFER_INTERNATIONAL, false, resultIntent)
            } else {
                if (selectedPackage?.internalDevName == PackageInternalType.PREMIUM_PLUS_NATIONAL) {
                    navigator.openPageMarketingFromIntent(it, PageMarketingTypeVO.ANNUAL_OFFER_PLUS, false, resultIntent)
                } else {
                    navigator.openPageMarketingFromIntent(it, PageMarketingTypeVO.ANNUAL_OFFER, false, resultIntent)
                }
            }
        }
    }

    /**
     * Calls setBlockedPurchases once per package that has configs, each time with only that
     * package's store ids. A package whose configs yield no ids still sends an empty set.
     */
    private fun addConfigIdsToBridge(packageAndSubscriptions: List<PackagesAndSubscription>) {
        packageAndSubscriptions.forEach {
            it.productPackage?.configs?.let { configPackages ->

                val result = configPackages
                    .mapNotNull { config -> getStoreId(config) }
                    .toSet()

                bridgePayment?.setBlockedPurchases(result)
            }
        }
    }

    private fun CrossgradeType.toPaymentCrossGradeType(): PaymentCrossGradeType {
        return when (this) {
            CrossgradeType.UPGRADE -> PaymentCrossGradeType.UPGRADE
            CrossgradeType.DOWNGRADE -> PaymentCrossGradeType.DOWNGRADE
            CrossgradeType.CROSSGRADE -> PaymentCrossGradeType.CROSSGRADE
        }
    }

    /**
     * Does nothing beyond hiding the overlay unless the current subscription's package and period
     * config are found in packagesAndSubscriptions. When found, a PackageSelectionDisplayer host
     * is told the current package id and the selected config id, and the crossgrade screen is
     * opened with both the current and the target package and config.
     */
    private fun navigateToCrossgrade(crossgradeType: CrossgradeType) {
        hideLoadingOverlay()
        findPackageAndConfig(purchaseSubscription)?.let { (currentPackage, currentConfig) ->
            (activity as? PackageSelectionDisplayer)?.let { packageSelectionDisplayer ->
                packageSelectionDisplayer.showPackageName(currentPackage.id ?: "")
                packageSelectionDisplayer.showPackagePrice(
                    selectedPackage?.configs?.getOrNull(
                        selectedPosition
                    )?.id ?: ""
                )
            }
            activity?.let { currentActivity ->
                val targetConfig = selectedPackage!!.configs[selectedPosition]
                // An upgrade takes effect now, so its period end is the current time; downgrade
                // and crossgrade keep the subscription's untilDate, which needs
                // purchaseSubscription to be non-null.
                val periodEnd = when (crossgradeType) {
                    CrossgradeType.UPGRADE -> System.currentTimeMillis()
                    else -> purchaseSubscription!!.untilDate
                }
                navigator.openCrossgrade(
                    currentActivity,
                    CrossgradeData(
                        selectedPackage!!,
                        targetConfig,
                        currentPackage,
                        currentConfig,
                        periodEnd,
                        crossgradeType
                    ),
                    purchaseSubscription,
                    isSubscriptionFlow(),
                    activityResultLauncher
                )
            }
        }
    }

    /**
     * The launcher always passes a result, and the !! relies on that.
     */
    private fun onCrossgradeResult(result: ActivityResult?) {
        Timber.tag(TAG).i("CrossgradeActivity result Launcher")
        handleCrossgradeResult(result!!)
    }

    /**
     * Clears the whole selection after a user cancel, so the next selectPackage starts from
     * position 0 with no subscription or config id.
     */
    private fun resetSelection() {
        selectedPosition = 0
        selectedPackage = null
        purchaseSubscription = null
        configId = ""
        untilDate = ""
        periodLabel = ""
    }

    private fun getSubscriptionMessage(purchaseSubscription: PurchaseSubscription?): String {
        return paymentManager.getCrossgradeErrorMessage(purchaseSubscription)
    }

    /**
     * Any process type that is not one of the three plan changes maps to CROSSGRADE, so callers
     * that rely on this must set processType first.
     */
    private fun getCrossgradeType(): CrossgradeType {
        return when (processType) {
            ProcessType.PROCESS_UPGRADE -> CrossgradeType.UPGRADE
            ProcessType.PROCESS_DOWNGRADE -> CrossgradeType.DOWNGRADE
            ProcessType.PROCESS_CROSS_GRADE -> CrossgradeType.CROSSGRADE
            else -> CrossgradeType.CROSSGRADE
        }
    }

    private fun showGoogleCancelDowngradeDialog() {
        disableRefresh()
        showDialogWithContext(DialogType.GOOGLE_NEED_CANCEL_DOWNGRADE)
    }

    private fun showGoogleReactivateDialog() {
        disableRefresh()
        showDialogWithContext(DialogType.GOOGLE_NEED_REACTIVATE)
    }

    /**
     * On RESULT_OK, the subscription's thirdParty decides the next step. An empty string leads to
     * onCrossgradeCancelled. A value owned by the current store starts the store crossgrade, and
     * only when both the target id (from configId) and the current plan id resolve. Any other
     * value, including null, shows the subscription error dialog. Any other result code leads to
     * onCrossgradeFailed.
     */
    protected open fun handleCrossgradeResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.tag(TAG).d("CrossgradeActivity result Launcher - Result: ${result.resultCode}")
            showLoading()
            // The ?. chain makes this true only for a non-null empty string; a null thirdParty
            // falls through to the ownership check below and ends in the error dialog.
            if (purchaseSubscription?.attributes?.thirdParty?.isEmpty() == true) {
                onCrossgradeCancelled()
                return
            }

            if (isThirdPartyOwnedByStore(purchaseSubscription?.attributes?.thirdParty)) {
                val targetGooglePlayId = selectedPackage?.let { getGooglePlayIdForConfig(it, configId) }

                targetGooglePlayId?.let {

                    val currentPlanGoogleId = getGooglePlayIdForSubscription()
                    if (currentPlanGoogleId != null) {
                        disableRefresh()
                        startCrossgrade(it, currentPlanGoogleId, getCrossgradeType())
                    }
                }
            } else {
                hideLoadingOverlay()

                showDialogWithErrorMessage(
                    DialogType.SUBSCRIPTION_ERROR,
                    getSubscriptionMessage(purchaseSubscription)
                )
            }
        } else {
            Timber.tag(TAG).d("CrossgradeActivity result Launcher - Result: ${result.resultCode}")
            onCrossgradeFailed()
        }
    }

    override fun showEmptyState() {
        userIdAvailable = false
        Timber.tag(TAG).d("User Id is not available")
    }

    /**
     * Later subscriptions in the list overwrite untilDate and periodLabel set by earlier ones. A
     * subscription matches either through its own package or through a pending event that targets
     * the selected package; the pending-event case prefers the selected config's period over the
     * subscription's.
     */
    override fun showPurchases(subscriptions: List<PurchaseSubscription>) {
        showLoading()
        subscriptions.forEach { sub ->
            if (sub.packageId == selectedPackage?.id) {
                untilDate = formatDate(sub.untilDate) ?: ""
                periodLabel = getOfferPeriodText(selectedPackage, sub.periodType)
            }

            if (sub.pendingEvent?.targetPackageId == selectedPackage?.id) {
                untilDate = formatDate(sub.untilDate) ?: ""
                periodLabel = getOfferPeriodText(
                    selectedPackage,
                    selectedPackage?.configs?.getOrNull(selectedPosition)?.periodType
                        ?: sub.periodType
                )
            }
        }

        // The page type depends on processType: plan changes use the upgrade page, reactivate and
        // cancel-downgrade have their own pages, and buy uses getMarketingType. A null result
        // opens no page, but the user refresh broadcast is sent in every case.
        val internalDevName = selectedPackage?.internalDevName ?: PackageInternalType.OTHER
        val marketingType = when (processType) {
            ProcessType.PROCESS_UPGRADE, ProcessType.PROCESS_DOWNGRADE, ProcessType.PROCESS_CROSS_GRADE -> getUpgradeMarketingType(
                internalDevName
            )
            ProcessType.PROCESS_REACTIVATE -> getReactivateMarketingType(internalDevName)
            ProcessType.PROCESS_CANCEL_DOWNGRADE -> getCancelDowngradeMarketingType()
            else -> getMarketingType(internalDevName)
        }
        marketingType?.let {
            showMarketingPage(it)
        }

        UserActionsBroadcastReceiver.sendRefreshUser(context)

        Timber.tag(TAG).d("User subscriptions $subscriptions")
    }

    override fun showPackages(packageAndSubscriptionList: ArrayList<PackagesAndSubscription>) {
        // do nothing
    }

    open fun showMarketingPage(pageMarketingType: PageMarketingTypeVO) {
        activity?.let {
            navigator.openPageMarketingWithIds(
                it,
                pageMarketingType,
                false,
                untilDate,
                periodLabel,
                isSubscriptionFlow()
            )
        }
    }

    /**
     * Every listed error type shows the payment error dialog with the string resource carried by
     * the type. The error is also tracked in the funnel and logged first.
     */
    override fun showSubscriptionError(error: NativeSubscriptionError) {
        LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(error.type.name))
        val type = error.type
        val message = error.message
        Timber.tag(TAG).e("ERROR: $type | message: $message")

        when (error.type) {
            NativeSubscriptionError.NativeSubscriptionErrorType.MISSING_FIELD,
            NativeSubscriptionError.NativeSubscriptionErrorType.PURCHASE_NOT_FOUND,
            NativeSubscriptionError.NativeSubscriptionErrorType.SUBSCRIPTION_NOT_FOUND,
            NativeSubscriptionError.NativeSubscriptionErrorType.PACKAGE_NOT_FOUND,
            NativeSubscriptionError.NativeSubscriptionErrorType.ALREADY_SUBSCRIBED,
            NativeSubscriptionError.NativeSubscriptionErrorType.CHECK_ELIGIBILITY_FAILED,
            NativeSubscriptionError.NativeSubscriptionErrorType.USER_CONFLICT,
            NativeSubscriptionError.NativeSubscriptionErrorType.UNKNOWN -> {
                showPaymentErrorDialog(getString(error.type.int), null)
            }
        }
    }

    fun showError() {
        showUnknownError()
    }

    override fun showLoading() = showLoadingOverlay()

    override fun hideLoading() = hideLoadingOverlay()

    /**
     * Only hides the loading view, which may be null, so this is safe to call repeatedly or before
     * the view exists.
     */
    override fun hideLoadingOverlay() {
        loadingView?.visibility = View.GONE
    }

    override fun showGenericError() {
        hideLoadingOverlay()
        showUnknownError()
    }

    /**
     * These overrides forward to the IPaymentResult defaults; the explicit super qualifier is
     * needed because more than one supertype declares these methods.
     */
    override fun onValidationsPending(purchases: List<PaymentPurchase>?) {
        super<IPaymentResult>.onValidationsPending(purchases)
    }

    override fun onPaymentChangePriceAccept() {
        super<IPaymentResult>.onPaymentChangePriceAccept()
    }

    override fun onPaymentChangePriceNavigateToGooglePlay() {
        super<IPaymentResult>.onPaymentChangePriceNavigateToGooglePlay()
    }

    override fun onPaymentChangePriceNavigateToGooglePlayError(message: String?) {
        super<IPaymentResult>.onPaymentChangePriceNavigateToGooglePlayError(message)
    }

    /**
     * Acts only when the purchase's transaction id equals the store id of the selected config and
     * the purchase belongs to the loaded userId. With a non-Google paymentType, getCurrentStoreId
     * is null. The funnel event depends on processType, and only Google purchases with both a
     * product id and a token are sent to the presenter.
     */
    override fun onPaymentUserProductsConfirmed(purchase: PaymentPurchase) {
        if (purchase.transactionId() == getCurrentStoreId() && purchase.matchesAccountId(userId)) {
            disableRefresh()
            val productId = purchase.productId()
            val purchaseToken = purchase.purchaseToken()
            when (processType) {
                ProcessType.PROCESS_BUY -> trackBuyFunnel()
                ProcessType.PROCESS_UPGRADE,
                ProcessType.PROCESS_DOWNGRADE,
                ProcessType.PROCESS_CROSS_GRADE -> trackUpgradeFunnel()
                ProcessType.PROCESS_REACTIVATE,
                ProcessType.PROCESS_CANCEL_DOWNGRADE -> Unit
            }

            if (productId != null && purchaseToken != null) {
                when (purchase.paymentType()) {
                    PaymentType.GOOGLE -> paymentSupportPresenter.purchase(
                        productId,
                        purchaseToken,
                        processType,
                        isNewUser,
                        selectedPackage,
                        selectedPosition,
                        purchase.getAuxDowngradeSku()
                    )
                    else -> Timber.tag(TAG).d("Payment not available")
                }
            }
        }
    }

    /**
     * Records the paid event for the selected config: the subscription variant for new users and
     * the buy variant otherwise. Requires selectedPosition to be a valid config index.
     */
    private fun trackBuyFunnel() {
        if (isNewUser) {
            selectedPackage?.let {
                LaunchHelper.trackFunnel(
                    "proceso:suscripcion",
                    FunnelLaunch.subscriptionPaid(
                        it.name,
                        FunnelConstants.CouponPromoValue.NOT,
                        it.configs[selectedPosition].frecuencyType,
                        it.id
                    )
                )
            }
        } else {
            selectedPackage?.let {
                LaunchHelper.trackFunnel(
                    "proceso:suscripcion",
                    FunnelLaunch.buyPaid(
                        it.name,
                        FunnelConstants.CouponPromoValue.NOT,
                        it.configs[selectedPosition].frecuencyType,
                        it.id
                    )
                )
            }
        }
    }

    private fun trackUpgradeFunnel() {
        selectedPackage?.let {
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.updatePaid(
                    it.name,
                    FunnelConstants.CouponPromoValue.NOT,
                    it.configs[selectedPosition].frecuencyType,
                    it.id,
                    null
                )
            )
        }
    }

    /**
     * Only PROCESS_BUY records the package-selection event; the plan-change flows that reuse
     * completeBuyFlow record nothing here.
     */
    private fun trackBuyFunnelWithPromo() {
        if (processType == ProcessType.PROCESS_BUY) {
            if (isNewUser) {
                selectedPackage?.let {
                    LaunchHelper.trackFunnel(
                        "proceso:suscripcion",
                        FunnelLaunch.subscriptionSelectPackage(
                            it.name,
                            it.getPromoText(selectedPosition),
                            FunnelConstants.CouponPromoValue.NOT,
                            it.configs[selectedPosition].frecuencyType,
                            it.id
                        )
                    )
                }
            } else {
                selectedPackage?.let {
                    LaunchHelper.trackFunnel(
                        "proceso:suscripcion",
                        FunnelLaunch.buySelectPackage(
                            it.name,
                            it.getPromoText(selectedPosition),
                            FunnelConstants.CouponPromoValue.NOT,
                            it.configs[selectedPosition].frecuencyType,
                            it.id
                        )
                    )
                }
            }
        }
    }

    /**
     * A user cancel re-enables refresh, hides the overlay, clears the selection and tells a
     * SubscriptionDisplayer host, with no dialog. Price-change and check-product errors return
     * silently. Every other error is mapped to a string, tracked and shown in a dialog. For
     * example, NOT_SUBSCRIPTION_OWNED_ERROR during PROCESS_REACTIVATE shows
     * error_not_subscription_owned_reactivate, while during PROCESS_BUY it shows the unknown
     * default text.
     */
    override fun onPaymentError(error: PaymentError) {
        Timber.tag(TAG).e("ERROR: ${error.name} | flow: ${error.flow}")

        val errorId: Int = when (error) {
            PaymentError.USER_CANCELED -> {
                enableRefresh()
                hideLoadingOverlay()
                resetSelection()
                (activity as? SubscriptionDisplayer)?.onPaymentError(error)
                return
            }
            PaymentError.PRICE_CHANGE_ERROR,
            PaymentError.CHECK_USER_PRODUCT_ERROR -> return
            PaymentError.NOT_SUBSCRIPTION_OWNED_ERROR -> when (processType) {
                ProcessType.PROCESS_UPGRADE,
                ProcessType.PROCESS_DOWNGRADE,
                ProcessType.PROCESS_CROSS_GRADE,
                ProcessType.PROCESS_CANCEL_DOWNGRADE -> R.string.error_not_subscription_owned

                ProcessType.PROCESS_REACTIVATE -> R.string.error_not_subscription_owned_reactivate
                ProcessType.PROCESS_BUY -> R.string.error_unknown_default
            }
            PaymentError.NOT_SUPPORTED_ERROR -> R.string.error_not_supported
            PaymentError.ALREADY_OWNED_ERROR -> R.string.error_already_owned
            PaymentError.NOT_AVAILABLE_ERROR -> R.string.error_not_available
            PaymentError.UNKNOWN_ERROR -> R.string.error_unknown_default
        }

        hideLoadingOverlay()

        LaunchHelper.trackFunnel("eventError", FunnelLaunch.error(error.name))

        showPaymentErrorDialog(getString(errorId), error)
    }

    override fun showPaymentData(income: String, currency: String, subscriptionId: String?) {
        LaunchHelper.trackSubscriptionConversion(requireContext(), subscriptionId, currency, income)
    }

    override fun onPurchaseSuccess(paymentPurchase: PaymentPurchase) {
        Timber.tag(TAG).d("onPaymentUserProductsConfirmed: $paymentPurchase")
    }

    override fun onPurchaseConfirmed() {
        Timber.tag(TAG).d("onPaymentChangePriceAccept")
    }

    override fun onResultPaymentMethod(paymentResult: PaymentResult) {
        Timber.tag(TAG).d("RESULT: $paymentResult")
    }

    /**
     * Shown on the child fragment manager, so the dialog's button callbacks can reach this
     * fragment as a GenericDialogListener.
     */
    private fun showPaymentErrorDialog(
        errorString: String?,
        paymentError: PaymentError?
    ) {
        //Add the error dialog
        context?.let {
            val fragmentManager = childFragmentManager
            GenericDialogFragment.newInstanceWithError(DialogType.PAYMENT_ERROR, errorString, it, paymentError).show(fragmentManager, DIALOG_ERROR_TAG)
        }
    }

    /**
     * A valid payment method continues to the crossgrade screen, using getCrossgradeType from
     * processType rather than any type passed to processCrossgrade earlier. An invalid one shows
     * the grace-period dialog on Huawei-supported devices and the generic error otherwise.
     */
    override fun setPaymentMethodAvailable(isValid: Boolean) {
        if (!isValid) {
            activity?.let {
                if (hmsCrashServices.isHuaweiSupported(it)) {
                    showDialogWithErrorMessage(
                        DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD,
                        getString(PackageErrorText.PURCHASE_CROSSGRADE_GRACE_PERIOD.resource)
                    )
                } else {
                    showUnknownError()
                }
            }
        } else {
            navigateToCrossgrade(getCrossgradeType())
        }
    }

    protected fun showUnknownError() {
        val errorMessage: String = getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource)
        showDialogWithErrorMessage(
            DialogType.SUBSCRIPTION_ERROR_WITH_HELP,
            errorMessage
        )
    }

    /**
     * Null when nothing is selected, the position is out of range, or the payment type is not
     * Google.
     */
    private fun getCurrentStoreId(): String? {
        return selectedPackage?.configs?.getOrNull(selectedPosition)?.let { getStoreId(it) }
    }

    /**
     * Matches the subscription's third-party value against the active store; null and unknown
     * values give false.
     */
    fun isThirdPartyOwnedByStore(thirdParty: String?): Boolean {
        return when (thirdParty) {
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value -> {
                paymentType == PaymentType.GOOGLE
            }
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_AMAZON.value -> {
                paymentType == PaymentType.AMAZON
            }
            else -> {
                false
            }
        }
    }

    // Like isThirdPartyOwnedByStore, but an empty third party also counts as compatible
    fun isThirdPartyCompatible(thirdParty: String?): Boolean {
        return when (thirdParty) {
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value -> {
                paymentType == PaymentType.GOOGLE
            }
            UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_AMAZON.value -> {
                paymentType == PaymentType.AMAZON
            }
            else -> {
                thirdParty == ""
            }
        }
    }

    /**
     * Shown on the activity's fragment manager, unlike showPaymentErrorDialog and
     * showDialogWithContext, which use the child fragment manager.
     */
    protected fun showDialogWithErrorMessage(type: DialogType, text: String) {
        activity?.let { activity ->
            GenericDialogFragment.newInstanceWithMessage(type, text, activity)
                .show(activity.supportFragmentManager, "GenericDialogFragment")
        }
    }

    /**
     * paymentType is read here, before onResume calls startPayment, so the first start already
     * knows which store to use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentSupportPresenter.attachView(this)
        paymentMethodPresenter.attachView(this)
        paymentType = paymentMethodAvailable.getPaymentType()
    }

    override fun onDestroyView() {
        // Asks the bridge to validate purchases before the view goes away, so purchases finished
        // while the view was shown get checked.
        bridgePayment?.validatePurchases()
        super.onDestroyView()
    }

    override fun onDetach() {
        paymentSupportPresenter.detachView()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(TAG).i("onPause")
    }

    /**
     * Restarts the payment setup only when no store flow cleared needsRefresh. Refresh is
     * re-enabled afterwards in every case, so only the first resume after a store call is skipped.
     */
    override fun onResume() {
        super.onResume()
        Timber.tag(TAG).i("onResume")
        if (needsRefresh) {
            Timber.tag(TAG).i("onResume refresh")
            startPayment()
        }
        enableRefresh()
    }

    override fun loadUserPurchases() {
        paymentSupportPresenter.loadPurchases()
    }

    override fun onLoadPurchases() {
        super<IPaymentResult>.onLoadPurchases()
    }

    override fun onLoadProducts() {
        paymentSupportPresenter.loadUserProfile()
    }

    /**
     * Marks the user as known, which lets selectPackage proceed, and keeps the id for matching
     * confirmed purchases.
     */
    override fun onUserIdLoaded(id: String) {
        userIdAvailable = true
        this.userId = id
        bridgePayment?.changePrice(id)
    }

    /**
     * Completes the bridge start-up chain: once the bridge is ready, the user profile is loaded
     * through onLoadProducts.
     */
    override fun onPaymentInit() {
        super<IPaymentResult>.onPaymentInit()
        onLoadProducts()
    }

    override fun onPaymentInitError() {
        hideLoadingOverlay()
    }

    /**
     * For the three "without paid method" dialogs, a PackageSelectionDisplayer host is given the
     * current subscription's package id (empty if not found) and the selected config id, and the
     * click is then forwarded to the activity if it listens. Other dialog types are only logged.
     */
    override fun onDialogPositive(dialogType: DialogType) {
        Timber.tag(DIALOG_ERROR_TAG).d("First button")
        when (dialogType) {
            DialogType.CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD, DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD, DialogType.REACTIVATE_WITHOUT_PAID_METHOD -> {
                (activity as? PackageSelectionDisplayer)?.let {
                    val pair: Pair<ProductPackage, ConfigPackage>? = findPackageAndConfig(purchaseSubscription)
                    it.showPackageName(
                        pair?.first?.id ?: ""
                    )
                    it.showPackagePrice(
                        selectedPackage?.configs?.getOrNull(
                            selectedPosition
                        )?.id ?: ""
                    )
                }

                (activity as? GenericDialogListener)?.onDialogPositive(dialogType)
            }

            else -> Timber.tag(DIALOG_ERROR_TAG).d("Nothing")
        }
    }

    /**
     * Only SUBSCRIPTION_ERROR_WITH_HELP is forwarded to the host activity; other dismissals are
     * only logged.
     */
    override fun onDialogDismissed(dialogType: DialogType) {
        Timber.tag(DIALOG_ERROR_TAG).d("Second button")
        when (dialogType) {
            DialogType.SUBSCRIPTION_ERROR_WITH_HELP ->
                (activity as? GenericDialogListener)?.onDialogDismissed(dialogType)

            else -> Timber.tag(DIALOG_ERROR_TAG).d("Nothing")
        }
    }

    override fun onDialogNegative(dialogType: DialogType) {
        Timber.tag(DIALOG_ERROR_TAG).d("Close button")
    }

    fun sendPurchaseKeys(listKeys: List<String>) {
        bridgePayment?.setPurchases(listKeys)
    }

    /**
     * Tracks the selection with the annual label only when the selected config's period is YEAR.
     * Google payments then buy through the bridge, and every other type, including null, returns
     * the intent to the activity through finishWithResult.
     */
    fun prepareBuyIntent(intent: Intent) {
        selectedPackage?.let {
            val subscriptionName = if (it.configs[selectedPosition].periodType == "YEAR") "OFERTA ANUAL" else ""
            val promoText = it.getPromoText(selectedPosition)
            LaunchHelper.trackFunnel(
                "proceso:suscripcion",
                FunnelLaunch.buySelectPackage(
                    it.name,
                    subscriptionName,
                    FunnelConstants.CouponPromoValue.NOT,
                    it.configs[selectedPosition].frecuencyType,
                    it.id
                )
            )
        }

        when (paymentType) {
            PaymentType.GOOGLE -> purchaseSelectedPackage()
            PaymentType.AMAZON -> finishWithResult(intent)
            else -> finishWithResult(intent)
        }
    }

    /**
     * Refresh is cleared first so the resume after the store check does not restart the payment
     * setup.
     */
    fun restorePurchase(purchaseKey: String) {
        disableRefresh()
        bridgePayment?.checkUserProduct(purchaseKey)
    }

    /**
     * Finds the selected package's config whose period equals the current subscription's period;
     * null if there is no such config or the store is not Google.
     */
    fun getGooglePlayIdForPeriod(): String? {
        return selectedPackage?.configs?.find { it.periodType == purchaseSubscription?.periodType }?.let { getStoreId(it) }
    }

    fun getUsableBuyIdForPeriod(): String? {
        return selectedPackage?.configs?.find { it.periodType == purchaseSubscription?.periodType }?.usableBuyId
    }

    /**
     * Unlike getGooglePlayIdForPeriod, this looks up the subscription's own package in
     * packagesAndSubscriptions rather than the selected package.
     */
    fun getGooglePlayIdForSubscription(): String? {
        val productPackage = packagesAndSubscriptions.firstOrNull {
            it.productPackage?.id == purchaseSubscription?.packageId
        }
        return productPackage?.productPackage?.configs?.find { it.periodType == purchaseSubscription?.periodType }
            ?.let { getStoreId(it) }
    }

    /**
     * Keeps duplicates and order, and returns an empty list for non-Google payment types. It also
     * registers each package's ids as blocked purchases on the bridge as a side effect.
     */
    fun getGooglePlayIds(packagesList: List<PackagesAndSubscription>): List<String> {
        val googlePlayIds = packagesList.flatMap { productAndSubscription ->
            productAndSubscription.productPackage?.let {
                it.configs?.let { configPackages ->
                    configPackages.mapNotNull { config -> getStoreId(config) }
                } ?: listOf()
            } ?: listOf()
        }

        addConfigIdsToBridge(packagesList)

        return googlePlayIds.toList()
    }

    /* Refresh purchases (keys) */
    fun refreshKeys(listKeys: List<String>) {
        // Copied to a local value so the null check and the call use the same instance; without a
        // bridge, the init-error path hides the overlay.
        val payment = bridgePayment
        if (payment != null) {
            payment.setProducts(listKeys)
        } else {
            onPaymentInitError()
        }
    }

    /**
     * Returns false for packages either check flags and for a selected config with a YEAR period.
     * Otherwise it is true only if a config whose id or offerId equals offerId has a MONTH period.
     * For example, with the selected config monthly and offerId matching a MONTH config, the
     * result is true.
     */
    protected fun canOfferMonthly(
        product: ProductPackage,
        offerId: String
    ): Boolean {
        if (isPackageTypeAllowed(product.internalDevName) || isPackageExcluded(product.internalDevName)) {
            return false
        }

        val isChoicePeriodAnnual = product.configs[selectedPosition].periodType == "YEAR"

        if (isChoicePeriodAnnual) {
            return false
        }

        product.configs.forEach { configPackage ->
            if (configPackage.id == offerId || configPackage.offerId == offerId) {
                if (configPackage.periodType == "MONTH") {
                    return true
                }
            }
        }

        return false
    }

    protected fun getOfferPeriodText(
        product: ProductPackage?,
        period: String
    ): String {
        return paymentManager.getLabelForPeriod(product, period)
    }

    /**
     * A SubscriptionDisplayer host gets the registration confirmation page, and any other host
     * gets the selection confirmation page.
     */
    protected fun getMarketingType(type: PackageInternalType?): PageMarketingTypeVO? {
        return if (activity is SubscriptionDisplayer) {
            paymentManager.getRegisterConfirmationPage(type)
        } else {
            paymentManager.getConfirmationSelectionPage(type)
        }
    }

    /**
     * Builds a label from the current subscription's period and package and the new config's
     * period and package; returns null when there is no current subscription.
     */
    protected fun buildFunnelPeriodValue(
        newPackage: ProductPackage,
        newConfigPackage: ConfigPackage,
        subscription: PackagesAndSubscription?
    ): String? {
        var periodValue: String? = null
        if (subscription != null) {
            val isAnnually = FunnelConstants.PeriodType.getName(subscription.subscription?.periodType)
            val packageName = FunnelConstants.PackageValue.getPackageValue(subscription.productPackage?.internalDevName).toString()
            val otherPeriod = FunnelConstants.PeriodType.getName(newConfigPackage.periodType)
            val selectedPackageName = FunnelConstants.PackageValue.getPackageValue(newPackage.internalDevName).toString()

            periodValue = FunnelConstants.buildLabel(isAnnually, packageName, otherPeriod, selectedPackageName)
        }
        return periodValue
    }

    /**
     * Uses selectedPosition to index the given product's configs, so the product must have a
     * config at that position.
     */
    protected fun trackCrossgradeFunnel(
        product: ProductPackage?,
        newConfigPackage: ConfigPackage,
        subscription: PackagesAndSubscription?
    ) {
        product?.let {
            LaunchHelper.trackFunnel("proceso:suscripcion", FunnelLaunch.updateStart(it.name, it.getPromoText(selectedPosition), FunnelConstants.CouponPromoValue.NOT, it.configs[selectedPosition].frecuencyType, it.id, buildFunnelPeriodValue(it, newConfigPackage, subscription)))
        }
    }

    protected fun getReactivateMarketingType(type: PackageInternalType?): PageMarketingTypeVO {
        return paymentManager.getReactivatePage(type)
    }

    protected fun getSubscriptionDescription(purchaseSubscription: PurchaseSubscription?): String? {
        return paymentManager.getCancelSubscriptionError(purchaseSubscription)
    }

    protected fun getSubscriptionKey(purchaseSubscription: PurchaseSubscription?): String {
        return paymentManager.getReactivateSubscriptionError(purchaseSubscription)
    }

    protected fun showGenericDialog(type: DialogType) {
        activity?.let { activity ->
            GenericDialogFragment.newInstance(type, activity)
                .show(activity.supportFragmentManager, "GenericDialogFragment")
        }
    }

    /**
     * Unlike showGenericDialog, this uses the child fragment manager, so dialog callbacks come
     * back to this fragment.
     */
    protected fun showDialogWithContext(type: DialogType) {
        context?.let {
            GenericDialogFragment.newInstance(type, it)
                .show(childFragmentManager, "GenericDialogFragment")
        }
    }

    protected fun getConfigPosition(pack: ProductPackage, id: String): Int {
        return paymentManager.indexOfConfig(pack, id)
    }

    protected fun getAnnualMarketingType(type: PackageInternalType?): PageMarketingTypeVO {
        return paymentManager.getUnsubscribePage(type)
    }

    protected fun getUpgradeMarketingType(internalDevName: PackageInternalType): PageMarketingTypeVO? {
        return paymentManager.getUpgradePage(internalDevName)
    }

    protected fun getCancelDowngradeMarketingType(): PageMarketingTypeVO {
        return PageMarketingTypeVO.CANCEL_DOWNGRADE_NATIONAL
    }

    /**
     * Always resets processType to buy. An existing bridge is reloaded and a missing one is
     * created for the known paymentType. With no paymentType, the bridge is skipped and the
     * profile loads directly, so userIdAvailable can still become true.
     */
    protected fun startPayment() {
        processType = ProcessType.PROCESS_BUY
        paymentType?.let {
            bridgePayment = bridgePayment?.apply { loadPayment() } ?: BridgePayment.create(this, it, this)
        } ?: onLoadProducts()
    }

    /**
     * Stores the selection and refreshes resultIntent before anything else, then acts only if the
     * user id is known. An offerable monthly plan outside a crossgrade goes to the monthly check;
     * everything else completes at once through setPurchaseEnabled(false).
     */
    fun selectPackage(item: ProductPackage, productPosition: Int) {
        selectedPackage = item
        selectedPosition = productPosition
        isNewUser = (activity as? SubscriptionDisplayer)?.isNewUser ?: false
        fillCheckoutIntent()

        if (userIdAvailable) {
            showLoading()
            val usableBuyId = item.configs[productPosition].usableBuyId
            if (canOfferMonthly(item, usableBuyId) && processType != ProcessType.PROCESS_CROSS_GRADE) {
                checkoutPresenter.checkMonthlySubscription(item.id)
            } else {
                setPurchaseEnabled(false)
            }
        }
    }

    /**
     * The checkout item goes to the presenter only for non-store payments with a known user and
     * outside a crossgrade, but resultIntent is refilled in every case; the !! requires the item
     * to exist in that case.
     */
    protected fun fillCheckoutIntent() {
        selectedPackage?.let { selectedPackage ->
            val checkoutItem = selectedPackage.getCheckoutItem(selectedPosition)
            if (processType != ProcessType.PROCESS_CROSS_GRADE) {
                if (isNotStorePayment() && userIdAvailable) {
                    sendCheckoutItem(checkoutItem!!)
                }
            }

            resultIntent.apply {
                putExtra("ARG_SELECTED_CHECKOUT_ITEM", checkoutItem)
                putExtra("ARG_PACKAGE", selectedPackage)
                putParcelableArrayListExtra("ARG_PACKAGES_AND_SUBSCRIPTIONS", packagesAndSubscriptions)
                putExtra("ARG_PACKAGE_POSITION", selectedPosition)
                putExtra("ARG_SEARCH_ID", arguments?.getString("ARG_SEARCH_ID"))
                putExtra("ARG_CONTENT_ID", arguments?.getString("ARG_CONTENT_ID"))
                putExtra(
                    "ARGUMENT_ORIGIN",
                    arguments?.getSerializableCompat(
                        "ARGUMENT_ORIGIN",
                        Constants.LoginNavigationOrigin::class.java
                    )
                )
            }
        }
    }

    /**
     * Restores the package and position before branching so that the buy and crossgrade paths see
     * the intent's selection; reactivate and cancel-downgrade do nothing here.
     */
    open fun initFromIntent(intent: Intent) {
        restoreFromIntent(intent)

        when (processType) {
            ProcessType.PROCESS_BUY -> {
                fillCheckoutIntent()
                prepareBuyIntent(resultIntent)
            }
            ProcessType.PROCESS_UPGRADE -> processCrossgrade(CrossgradeType.UPGRADE)
            ProcessType.PROCESS_DOWNGRADE -> processCrossgrade(CrossgradeType.DOWNGRADE)
            ProcessType.PROCESS_CROSS_GRADE -> processCrossgrade(CrossgradeType.CROSSGRADE)
            else -> Unit
        }
    }

    override fun showVisibilityError(
        error: DataManagerError.APIErrorType,
        errorDetail: ApiVisibilityErrorDetail?
    ) {
        hideLoadingOverlay()

        // A visibility error with details goes to a VpnErrorDisplayer host. Without details, or
        // when the host is not one, the generic error is shown.
        errorDetail?.let { (activity as? VpnErrorDisplayer)?.showVpnError(error, it) } ?: run {
            showGenericError()
        }
    }

    /**
     * A non-empty thirdParty owned by this store opens the crossgrade screen, except that a
     * downgrade with a pending event or an INACTIVE status first shows the cancel-downgrade or
     * reactivate dialog. A third party owned by another store shows the error dialog. Without a
     * third party, a pending renewal checks the payment method first, and otherwise the screen
     * opens directly.
     */
    protected fun processCrossgrade(crossgradeType: CrossgradeType) {
        // Through the ?. chain, a null subscription, attributes or thirdParty makes this false, so
        // those cases take the no-third-party branch.
        if (purchaseSubscription?.attributes?.thirdParty?.isNullOrEmpty() == false) {
            if (isThirdPartyOwnedByStore(purchaseSubscription?.attributes?.thirdParty)) {
                if (crossgradeType == CrossgradeType.DOWNGRADE && purchaseSubscription?.pendingEvent != null) {
                    showGoogleCancelDowngradeDialog()
                    return
                } else if (crossgradeType == CrossgradeType.DOWNGRADE &&
                    purchaseSubscription?.status == "INACTIVE"
                ) {
                    showGoogleReactivateDialog()
                    return
                }
                disableRefresh()
                navigateToCrossgrade(crossgradeType)
            } else {
                showDialogWithErrorMessage(
                    DialogType.SUBSCRIPTION_ERROR,
                    getSubscriptionMessage(purchaseSubscription)
                )
            }
        } else {
            if (purchaseSubscription?.isRenewalPending == true) {
                paymentMethodPresenter.checkPaymentMethod()
            } else {
                navigateToCrossgrade(crossgradeType)
            }
        }
    }

    protected fun isPackageExcluded(packageType: PackageInternalType?): Boolean {
        return paymentManager.isPremiumDisney(packageType)
    }

    protected fun isPackageTypeAllowed(packageType: PackageInternalType?): Boolean {
        return paymentManager.isNovelsNova(packageType)
    }

    /**
     * Only Google yields a store id; Amazon and every other type give null, so all the id helpers
     * return nothing for them.
     */
    private fun getStoreId(config: ConfigPackage): String? {
        return when (paymentType) {
            PaymentType.GOOGLE -> {
                config.googlePlayId
            }
            else -> null
        }
    }

    fun getGooglePlayIdForConfig(product: ProductPackage, configId: String): String? {
        return product.configs?.find { it.id == configId }?.let { getStoreId(it) }
    }

    protected fun toProcessType(crossgradeType: CrossgradeType): ProcessType {
        return when (crossgradeType) {
            CrossgradeType.UPGRADE -> ProcessType.PROCESS_UPGRADE
            CrossgradeType.DOWNGRADE -> ProcessType.PROCESS_DOWNGRADE
            CrossgradeType.CROSSGRADE -> ProcessType.PROCESS_CROSS_GRADE
            else -> ProcessType.PROCESS_CROSS_GRADE
        }
    }

    /**
     * Skips entries with no subscription or no config matching the subscription's period, and ids
     * that getStoreId returns as null.
     */
    fun getGooglePlayIdsForSubscriptions(packagesAndSubscriptions: List<PackagesAndSubscription>): List<String> {
        return packagesAndSubscriptions.mapNotNull {
            it.subscription?.let { subscription ->
                it.productPackage?.configs?.find { config ->
                    config.periodType == subscription.periodType
                }?.let { config -> getStoreId(config) }
            }
        }
    }

    /**
     * Returns null at the first missing piece: no subscription, no package with the subscription's
     * id, no configs, or no config with the subscription's period.
     */
    protected fun findPackageAndConfig(subscription: PurchaseSubscription?): Pair<ProductPackage, ConfigPackage>? {
        if (subscription == null) return null

        val packageWithSubscription = packagesAndSubscriptions.find {
            it.productPackage?.id == subscription.packageId
        } ?: return null

        val numberPackage = packageWithSubscription.productPackage
        if (numberPackage?.configs == null) return null

        val numberConfig = numberPackage.configs?.find {
            it.periodType == subscription.periodType
        } ?: return null

        return Pair(numberPackage, numberConfig)
    }

    /**
     * The reactivate-to-crossgrade switch compares the intent's position with the previous
     * selectedPosition, so it must run before selectedPosition is overwritten. For example,
     * reactivating with position 0 stored and 1 in the intent becomes PROCESS_CROSS_GRADE. The get
     * call also requires the position to be a valid config index.
     */
    protected fun restoreFromIntent(intent: Intent) {
        selectedPackage = intent.getParcelableExtraCompat("ARG_PACKAGE", ProductPackage::class.java)
        val position = intent.getIntExtra("ARG_PACKAGE_POSITION", 0)

        if (processType == ProcessType.PROCESS_REACTIVATE && position != selectedPosition) {
            processType = ProcessType.PROCESS_CROSS_GRADE
        }

        configId = selectedPackage?.configs?.get(position)?.id ?: ""
        selectedPosition = position
    }

    companion object {
        /**
         * Falls back to a fixed name when the class has no canonical name.
         */
        private val TAG = PaymentSupportFragment::class.java.canonicalName ?: "PaymentSupportFragment"
        private val DIALOG_ERROR_TAG: String = "${TAG}_DIALOG_ERROR"
    }
}
