/*
 * Lists the user's subscription packages and drives the buy, reactivate, cancel, cancel-downgrade
 * and crossgrade flows for them. onLoadProducts asks packagePresenter for packages, and
 * showPackages stores every entry in packagesAndSubscriptions and a filtered subset in
 * visiblePackages. It then hands both to the adapter and reports the store ids. A tap on an owned
 * package goes through showPackageOffer and showSubscribeDialog to onActionSelected, which calls
 * the presenter; its answers return through showCancellableResult, showSubscriptionResult or
 * showReactivateResult. Errors end in handleSubscriptionError dialogs, and successes go through
 * loadUserRedirect and showRedirect to openSurvey. The steps share inherited state
 * (selectedPackage, selectedPosition, purchaseSubscription, processType, configId) plus typeVO, so
 * each flow must set them before the call that reads them.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.R
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.PackageSubscriptionResponseCode
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.databinding.FragmentMyAccountPackageSelectionBinding
import com.a3.sgt.redesign.ui.modal.moreinfo.MoreInfoPackageDialogFragment
import com.a3.sgt.redesign.ui.modal.moreinfo.MoreInfoPackageDialogModel
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.CROSS_GRADE_WITHOUT_PAID_METHOD
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.GOOGLE_NEED_CANCEL_DOWNGRADE
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.GOOGLE_NEED_REACTIVATE
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.PAYMENT_ERROR
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.REACTIVATE_WITHOUT_PAID_METHOD
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.SUBSCRIPTION_ERROR
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.SUBSCRIPTION_ERROR_WITH_HELP
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType.SUBSCRIPTION_UNLINK_OPERATOR_ERROR
import com.a3.sgt.ui.base.payment.PaymentSupportFragment
import com.a3.sgt.ui.base.payment.ProcessType
import com.a3.sgt.ui.base.payment.formatDate
import com.a3.sgt.ui.checkout.CheckoutMvpView
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.usersections.UserSectionDisplayer
import com.a3.sgt.ui.usersections.myaccount.PackageSelectionDisplayer
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionAlert.CANCEL_DOWNGRADE
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionType.ACTIVATE_DISNEY_EXTERNAL
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionType.CANCEL_DOWNGRADED
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionType.NOT_RENEW
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionType.REACTIVATE
import com.a3.sgt.ui.usersections.myaccount.packageselection.DialogActionType.UNLINK_OPERATOR
import com.a3.sgt.ui.usersections.myaccount.packageselection.adapters.PackagesAdapter
import com.a3.sgt.ui.usersections.subscription.SubscriptionDisplayer
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.util.metrics.PageMetrics
import com.a3.sgt.ui.util.metrics.entities.AdditionalParametersSDKTrack
import com.a3.sgt.ui.widget.packageofferview.SubscriptionStateType
import com.a3.sgt.utils.Constants.LoginNavigationOrigin
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableArrayListCompat
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.CrossgradeType
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys
import com.velrilix.payment.PaymentError
import com.velrilix.payment.entity.PaymentPurchase
import timber.log.Timber
import javax.inject.Inject

/**
 * Fragment showing available packages
 */
class PackageSelectionFragment : PaymentSupportFragment<FragmentMyAccountPackageSelectionBinding>(),
    PackageSelectionMvpView,
    OfferSelectionMvpView,
    SubscribeDialogListener,
    CheckoutMvpView {

    companion object {
        /**
         * Falls back to a fixed literal when canonicalName is null, which Java returns for
         * anonymous and local classes.
         */
        private val TAG = PackageSelectionFragment::class.java.canonicalName ?: "PackageSelectionFragment"

        /**
         * Every argument goes into the Bundle under a key read later: ARG_TYPE, ARG_SEARCH_ID and
         * ARG_GO_PREMIUM by onLoadProducts, ARG_PACKAGE_FILTER by onLoadProducts and showPackages,
         * ARG_VIDEO_QUALITY by isQualityAllowed, ARGUMENT_ORIGIN by isSubscriptionFlow and
         * isAvailableForOrigin, and ARG_ALERT_LIST by the alert checks. A null goPremium is stored
         * as false and a null quality as 0, so with quality 0 every package with a non-negative
         * max quality passes the quality check.
         */
        fun newInstance(
            type: AvailablePackagesTypeId? = null,
            searchId: String? = null,
            contentId: String? = null,
            goPremium: Boolean? = false,
            quality: Int? = null,
            productId: String? = null,
            origin: LoginNavigationOrigin = LoginNavigationOrigin.NONE,
            alertList: List<UserAlertVO>?
        ): PackageSelectionFragment {
            return PackageSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_TYPE", type)
                    putString("ARG_SEARCH_ID", searchId)
                    putString("ARG_CONTENT_ID", contentId)
                    putSerializable("ARGUMENT_ORIGIN", origin)
                    putBoolean("ARG_GO_PREMIUM", goPremium ?: false)
                    putInt("ARG_VIDEO_QUALITY", quality ?: 0)
                    putString("ARG_PACKAGE_FILTER", productId)
                    // Bundle only takes an ArrayList, so the list is copied; a null list stores
                    // null, which every reader treats as having no alerts.
                    putParcelableArrayList("ARG_ALERT_LIST", alertList?.let { ArrayList(it) })
                }
            }
        }
    }

    /**
     * Injected in onAttach through injectUserComponent, which must run before presenter.attachView
     * because the property is lateinit.
     */
    @Inject
    lateinit var presenter: PackageSelectionPresenter

    /**
     * Read only in initPackagesAdapter: true builds a one-row horizontal grid with spacing, false
     * builds a vertical list. A change after the adapter exists only takes effect when the adapter
     * is rebuilt.
     */
    @JvmField
    var isGridLayout: Boolean = false
    /**
     * Set in setProgressVisible and checked by unregisterOfferReceiverIfRegistered, so unregister
     * is only attempted after a registration.
     */
    private var offerReceiverRegistered: Boolean = false
    /**
     * lateinit, so it must be set (by onActionSelected, handleThirdPartyCancellation,
     * reactivateSubscription or showReactivateResult) before openSurvey reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typeVO: PageMarketingTypeVO
    /**
     * Set by onPaymentUserProductsConfirmed so that the next showPackages leaves the progress view
     * visible once; showPackages then clears it.
     */
    private var purchaseCompleted: Boolean = false
    /**
     * Created on first use in initPackagesAdapter and rebuilt when the RecyclerView has lost its
     * adapter.
     */
    private var packagesAdapter: PackagesAdapter? = null
    private var selectedProductPackage: ProductPackage? = null
    /**
     * -1 until showPackageAt records a tapped configuration position.
     */
    private var selectedConfigPosition: Int = -1
    /**
     * Only the entries the adapter shows as offers; the full list stays in the inherited
     * packagesAndSubscriptions. onPaymentInitError hands it back to a SubscriptionDisplayer.
     */
    private val visiblePackages: ArrayList<PackagesAndSubscription> = arrayListOf()

    /**
     * 0 when no arguments or no quality were given.
     */
    private val videoQuality: Int
        get() = arguments?.getInt("ARG_VIDEO_QUALITY") ?: 0
    /**
     * Value of the field keyed marketingName in the selected package; empty when there is no
     * package, no fields or no such key. Sent to the survey page by openSurvey.
     */
    private val marketingName: String
        get() = selectedPackage?.let { productPackage ->
            productPackage.fields?.find {
                it.key == "marketingName"
            }?.value
        } ?: ""

    /**
     * Waits for the offer broadcast that setProgressVisible registers it for. It unregisters
     * before resuming through initFromIntent, so one registration resumes the flow once.
     */
    private val offerReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("BROADCAST_SUBSCRIPTION_OFFER" == action) {
                unregisterOfferReceiverIfRegistered()
                initFromIntent(intent)
            }
        }
    }

    /**
     * Dismisses the current dialog and hides this fragment's spinner so the list is usable again.
     */
    override fun showCheckoutError() {
        onDialogDismissed()
        binding?.progressBinding?.progressView?.visibility = View.GONE
    }

    /**
     * With a product filter, all packages are loaded without type or search id, and showPackages
     * keeps only the matching id. Otherwise type, search id and go-premium flag narrow the
     * request, with missing values passed as null or false.
     */
    override fun onLoadProducts() {
        super.onLoadProducts()
        if (arguments?.getString("ARG_PACKAGE_FILTER") != null) {
            packagePresenter.loadPackages()
        } else {
            packagePresenter.loadPackages(
                arguments?.getSerializable(
                    "ARG_TYPE"
                ) as? AvailablePackagesTypeId,
                arguments?.getString("ARG_SEARCH_ID"),
                arguments?.getBoolean("ARG_GO_PREMIUM") ?: false
            )
        }
    }

    /**
     * The base class handles the error first; only this fragment's spinner is hidden here.
     */
    override fun onPaymentError(error: PaymentError) {
        super.onPaymentError(error)
        binding?.progressBinding?.let {
            it.progressView.visibility = View.GONE
        }
    }

    /**
     * Dispatches the option picked in PackageSubscribeDialog. The subscription is looked up in
     * packagesAndSubscriptions and is null when the id is not there, which sends the cancel
     * branches to the error dialog and leaves the external URL empty.
     */
    override fun onActionSelected(type: DialogAction, subscriptionId: String, method: String?) {
        val subscription = findSubscriptionById(subscriptionId)
        when (type) {
            DialogActionType.NOT_RENEW,
            DialogActionType.CANCEL_DOWNGRADED -> {
                selectedPackage?.let {
                    // The annual marketing type is stored now because openSurvey reads typeVO
                    // after the cancellation answer arrives.
                    typeVO = getAnnualMarketingType(it.internalDevName)
                }
                // Cancelling a downgrade with a pending event tracks the pending target package.
                // buildPendingCrossgradeLaunch returns null when that package or its config is not
                // in the list, and then the plain cancellation launch is used.
                val funnelLaunch = if (type == DialogActionType.CANCEL_DOWNGRADED
                    && purchaseSubscription?.pendingEvent != null
                ) {
                    buildPendingCrossgradeLaunch() ?: buildCancelSubscriptionLaunch()
                } else {
                    buildCancelSubscriptionLaunch()
                }
                LaunchHelper.trackFunnel("cuentasUsuario", funnelLaunch)
                // Compatible third parties go to the presenter, whose answer arrives in
                // showCancellableResult. For the rest, the subscription description is both
                // tracked as an error and shown as the dialog text, empty when there is none.
                if (isThirdPartyCompatible(subscription?.attributes?.thirdParty)) {
                    presenter.checkCancellableSubscription(subscriptionId)
                } else {
                    val url = getSubscriptionDescription(subscription) ?: ""
                    LaunchHelper.trackFunnel(
                        "eventError",
                        FunnelLaunch.error(url)
                    )
                    showDialogWithErrorMessage(PAYMENT_ERROR, url)
                }
            }
            DialogActionType.REACTIVATE -> {
                // checkMonthly is true here, so a package that can offer a monthly plan first goes
                // through checkoutPresenter.checkMonthlySubscription.
                reactivateSubscription(subscriptionId, method, true)
            }
            DialogActionType.UNLINK_OPERATOR -> {
                showGenericDialog(SUBSCRIPTION_UNLINK_OPERATOR_ERROR)
            }
            // processType is set before handleThirdPartyCancellation so a later
            // PAYMENT_METHOD_NOT_FOUND error picks the cancel-downgrade dialog in
            // handleSubscriptionError.
            DialogActionAlert.CANCEL_DOWNGRADE -> {
                if (subscription != null) {
                    typeVO = getAnnualMarketingType(visiblePackages
                        .find { it.productPackage?.id == subscriptionId }
                        ?.productPackage
                        ?.internalDevName)
                }
                processType = ProcessType.PROCESS_CANCEL_DOWNGRADE
                handleThirdPartyCancellation(subscription)
            }
            // Both payment-method alerts go to showNoOffers, which picks the payment page from the
            // stored alert list.
            DialogActionAlert.UPDATE_PAID_METHOD,
            DialogActionAlert.VERIFIED_PAID_METHOD -> {
                showNoOffers()
            }
            DialogActionType.CANCEL -> {
                Timber
                    .tag(TAG)
                    .i("Cancel option click")
            }
            // Opens the subscription's external activation URL in a custom tab, titled with the
            // action's text; the URL is empty when the subscription was not found.
            DialogActionType.ACTIVATE_DISNEY_EXTERNAL -> {
                Timber.tag(simpleClassName).i("Activation external url")
                activity?.let {
                    navigator.openChromeTabResult(
                        it,
                        type.text,
                        subscription?.externalActivationUrl ?: "",
                        getErrorPaymentParams()
                    )
                }
            }
        }
    }

    /**
     * Each call registers offerReceiver with the activity's LocalBroadcastManager and marks it
     * registered. After the base class runs, this fragment's own spinner is hidden whatever
     * visible is.
     */
    override fun setProgressVisible(visible: Boolean) {
        LocalBroadcastManager.getInstance(activity as BaseActivity<*>)
            .registerReceiver(
                offerReceiver,
                IntentFilter("BROADCAST_SUBSCRIPTION_OFFER")
            )
        offerReceiverRegistered = true
        super.setProgressVisible(visible)
        binding?.let {
            it.progressBinding.progressView.visibility = View.GONE
        }
    }

    /**
     * Not a subscription flow when the origin is missing, CMP, NONE or PROMOTION; any other
     * origin, such as DOWNLOAD or QUALITY, counts as one.
     */
    override fun isSubscriptionFlow(): Boolean {
        return when (arguments?.getSerializable("ARGUMENT_ORIGIN") as? LoginNavigationOrigin) {
            null,
            LoginNavigationOrigin.CMP,
            LoginNavigationOrigin.NONE,
            LoginNavigationOrigin.PROMOTION -> false
            else -> true
        }
    }

    override fun onDialogPositive(dialogType: DialogType) {
        when (dialogType) {
            // Google asked to cancel the downgrade: same path as the CANCEL_DOWNGRADE alert, using
            // the stored purchaseSubscription.
            GOOGLE_NEED_CANCEL_DOWNGRADE -> {
                processType = ProcessType.PROCESS_CANCEL_DOWNGRADE
                handleThirdPartyCancellation(purchaseSubscription)
            }
            // Nothing happens when no package and config match the stored subscription. Otherwise
            // the config position is found by id; indexOfFirst gives -1 for no match, which
            // coerceAtLeast turns into 0. For example, configs [a, b] with id b give 1, and id z
            // gives 0.
            GOOGLE_NEED_REACTIVATE -> {
                findPackageAndConfig(purchaseSubscription)?.let {
                    processType = ProcessType.PROCESS_REACTIVATE
                    selectedPackage = it.first
                    selectedPosition = it.first.configs.indexOfFirst { config ->
                        config.id == it.second.id
                    }.coerceAtLeast(0)
                    // checkMonthly is false, so the monthly-plan check is skipped and the flow
                    // goes straight to continueSubscriptionFlow.
                    reactivateSubscription(
                        purchaseSubscription?.id!!,
                        getGooglePlayIdForConfig(
                            selectedPackage!!, selectedPackage!!.configs[selectedPosition].id
                        ),
                        false
                    )
                }
            }
            else -> {
                (activity as? PackageSelectionDisplayer)?.let {
                    // The package id and the selected config id are reported to the displayer, or
                    // empty strings when nothing matches, before the base class handles the
                    // dialog.
                    it.showPackageName(findPackageAndConfig(purchaseSubscription)?.first?.id ?: "")
                    it.showPackagePrice(
                        selectedPackage
                            ?.configs
                            ?.getOrNull(selectedPosition)
                            ?.id ?: ""
                    )
                }

                super.onDialogPositive(dialogType)
            }
        }
    }

    /**
     * Marks the purchase done so the package refresh that follows keeps the spinner on instead of
     * hiding it.
     */
    override fun onPaymentUserProductsConfirmed(purchase: PaymentPurchase) {
        super.onPaymentUserProductsConfirmed(purchase)
        (activity as? PackageSelectionDisplayer)?.hideLoading()
        purchaseCompleted = true
        binding?.progressBinding?.let {
            it.progressView.visibility = View.VISIBLE
        }
    }

    override fun onCrossgradeFailed() {}

    /**
     * A SubscriptionDisplayer closes after a delay; any other host restarts the payment instead.
     */
    override fun onCrossgradeCancelled() {
        when (activity) {
            is SubscriptionDisplayer -> {
                (activity as SubscriptionDisplayer).finishAfterDelay()
            }
            else -> {
                startPayment()
            }
        }
    }

    /**
     * restoreFromIntent rebuilds the flow state from the intent. A reactivation then continues
     * with the store id of the config at selectedPosition, and every other process type is left to
     * the base class.
     */
    override fun initFromIntent(intent: Intent) {
        restoreFromIntent(intent)
        when (processType) {
            ProcessType.PROCESS_REACTIVATE -> {
                continueSubscriptionFlow(
                    purchaseSubscription,
                    purchaseSubscription?.id!!,
                    getGooglePlayIdForConfig(
                        selectedPackage!!, selectedPackage!!.configs[selectedPosition].id
                    )
                )
            }
            else -> {
                super.initFromIntent(intent)
            }
        }
    }

    /**
     * An ERROR result opens the mapped error dialog. Anything else asks for the redirect of the
     * selected package, which comes back through showRedirect to openSurvey.
     */
    override fun showCancellableResult(packageSubscriptionResponse: PackageSubscriptionResponse, subscriptionId: String) {
        if (packageSubscriptionResponse.result == "ERROR") {
            handleSubscriptionError(packageSubscriptionResponse, subscriptionId)
        } else {
            presenter.loadUserRedirect(selectedPackage?.id)
        }
    }

    /**
     * Shows the offer text in the more-info dialog with fixed title and button strings.
     */
    override fun showMessage(offerText: String) {
        MoreInfoPackageDialogFragment.showDialog(
            parentFragmentManager,
            MoreInfoPackageDialogModel(
                title = R.string.no_offers_title,
                primaryButton = R.string.no_offers_positive_button,
                descriptionText = offerText
            )
        )
    }

    /**
     * The dialog is dismissed only when no loaded package has the PREMIUM_DISNEY internal type;
     * otherwise it stays open.
     */
    override fun showGenericError() {
        binding?.progressBinding?.progressView?.visibility = View.GONE

        if (packagesAndSubscriptions.find {
                it.productPackage?.internalDevName == PackageInternalType.PREMIUM_DISNEY
            } == null) {
            onDialogDismissed()
        }
    }

    /**
     * The state is stored before handleCrossgrade because processCrossgrade, the error dialogs and
     * trackCrossgradeFunnel all read processType, selectedPackage, purchaseSubscription and
     * configId.
     */
    override fun showCrossgradeOptions(
        newPackagesAndSubscription: PackagesAndSubscription,
        currentPackageAndSubscription: PackagesAndSubscription?,
        newConfigPackage: ConfigPackage,
        crossgradeType: CrossgradeType
    ) {
        processType = toProcessType(crossgradeType)
        selectedPackage = newPackagesAndSubscription.productPackage
        purchaseSubscription = currentPackageAndSubscription?.subscription
        configId = newConfigPackage.id
        handleCrossgrade(newConfigPackage.id, crossgradeType)
        trackCrossgradeFunnel(
            selectedPackage,
            newConfigPackage,
            currentPackageAndSubscription
        )
    }

    /**
     * showPackages clears packagesAndSubscriptions before walking its argument, so the list is
     * copied first. Without arguments the new alerts are dropped, but the list is still redrawn.
     */
    fun setAlertList(alertList: List<UserAlertVO>?) {
        arguments?.putParcelableArrayList("ARG_ALERT_LIST", alertList?.run { ArrayList(this) })
        showPackages(ArrayList(packagesAndSubscriptions))
    }

    override fun showRedirect(url: String) {
        openSurvey(url)
    }

    /**
     * Only the spinner is hidden; the fragment stays in place.
     */
    override fun finish() {
        binding?.progressBinding?.progressView?.visibility = View.GONE
    }

    /**
     * Refresh is turned back on after the base class shows the purchases, and a
     * SubscriptionDisplayer host then closes after a delay.
     */
    override fun showPurchases(subscriptions: List<PurchaseSubscription>) {
        super.showPurchases(subscriptions)
        enableRefresh()

        when (activity) {
            is SubscriptionDisplayer -> {
                (activity as SubscriptionDisplayer).finishAfterDelay()
            }
        }
    }

    /**
     * A SubscriptionDisplayer gets the visible packages back so it can show them again before the
     * base class reports the error.
     */
    override fun onPaymentInitError() {
        when (activity) {
            is SubscriptionDisplayer -> {
                (activity as SubscriptionDisplayer).showPackages(visiblePackages)
            }
        }
        binding?.progressBinding?.progressView?.visibility = View.GONE

        super.onPaymentInitError()
    }

    /**
     * ERROR results open the mapped error dialog. A Google-billed subscription continues through
     * the store, and every other case tracks the web confirmation and opens the cancel-downgrade
     * marketing page dated now.
     */
    override fun showSubscriptionResult(
        packageSubscriptionResponse: PackageSubscriptionResponse,
        subscriptionId: String
    ) {
        if (packageSubscriptionResponse.result == "ERROR") {
            handleSubscriptionError(packageSubscriptionResponse, subscriptionId)
        } else if (purchaseSubscription?.attributes?.thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value) {
            processType = ProcessType.PROCESS_CANCEL_DOWNGRADE
            // The local copy keeps the current subscription, because
            // findProductPackageBySubscriptionId below sets purchaseSubscription and, for a
            // downgrade, replaces it with the source package's subscription.
            val purchaseSubscription = purchaseSubscription
            // findProductPackageBySubscriptionId may replace purchaseSubscription, so the id is
            // read before that call.
            val id = this.purchaseSubscription?.id!!
            selectedPackage = findProductPackageBySubscriptionId(id)
            // The config position comes from the usable buy id for the current period; no id is
            // passed as an empty string to getConfigPosition.
            selectedPosition = getConfigPosition(selectedPackage!!, getUsableBuyIdForPeriod() ?: "")

            continueSubscriptionFlow(
                purchaseSubscription,
                id,
                getGooglePlayIdForConfig(selectedPackage!!, selectedPackage!!.configs[selectedPosition].id)
            )
        } else {
            // The SDK event and funnel are tracked before the page opens, while selectedPackage
            // and selectedPosition still describe the package.
            trackCancelDowngradeWebUrl(subscriptionId)
            activity?.let {
                navigator.openPageMarketingWithIds(
                    it,
                    getCancelDowngradeMarketingType(),
                    false,
                    formatDate(System.currentTimeMillis()),
                    "",
                    false
                )
            }
        }
    }

    override fun showPackageOffer(
        subscriptionId: String,
        type: SubscriptionStateType,
        hasThirdParty: Boolean,
        productPackage: ProductPackage,
        externalActivationUrl: String
    ) {
        // Uses purchaseSubscription as last stored, before showSubscribeDialog replaces it. The
        // payment alert is offered only for non-third-party subscriptions that have stored alerts
        // or a renewal-pending state, and updatePaymentAlert can still be null when no alert has
        // one of its two types.
        if (purchaseSubscription?.attributes?.thirdParty.isNullOrEmpty() &&
            (arguments?.getParcelableArrayListCompat("ARG_ALERT_LIST", UserAlertVO::class.java)?.isNotEmpty() == true || type.isRenewalPendingState())
        ) {
            showSubscribeDialog(
                subscriptionId = subscriptionId,
                type = type,
                actionAlert = updatePaymentAlert,
                hasThirdParty = hasThirdParty,
                externalActivationUrl = externalActivationUrl
            )
        } else {
            showSubscribeDialog(
                subscriptionId = subscriptionId,
                type = type,
                actionAlert = null,
                hasThirdParty = hasThirdParty,
                externalActivationUrl = externalActivationUrl
            )
        }
    }

    /**
     * The order matters: injection fills the lateinit presenter before the three presenters are
     * attached to this view.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectUserComponent()
        presenter.attachView(this)
        checkoutPresenter.attachView(this)
        packagePresenter.attachView(this)
    }

    /**
     * Drops the offer receiver with the view so a later broadcast does not resume a flow on a
     * fragment without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterOfferReceiverIfRegistered()
    }

    /**
     * A page view is tracked on every resume, including returns from the custom tabs and dialogs
     * opened here.
     */
    override fun onResume() {
        super.onResume()
        LaunchHelper.trackPageView(
            PageMetrics.Builder()
                .setPageId("/usuario/cuenta/suscripcion-y-paquetes")
                .build(),
            activity
        )
    }

    /**
     * A tap on an offer starts a purchase. The package and config position are recorded,
     * processType is set to PROCESS_BUY and the spinner shows before selectPackage runs.
     */
    override fun showPackageAt(packagesOffer: ProductPackage, configPosition: Int) {
        selectedConfigPosition = configPosition
        selectedProductPackage = packagesOffer
        binding?.progressBinding?.progressView?.visibility = View.VISIBLE
        processType = ProcessType.PROCESS_BUY
        selectedProductPackage?.let {
            selectPackage(it, selectedConfigPosition)
        }
    }

    /**
     * Only dismisses the host's dialog when the host is a BaseActivity; otherwise nothing happens.
     */
    override fun showNoPackages() {
        (activity as? BaseActivity<*>)?.let { activity ->
            activity.onDialogDismissed()
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyAccountPackageSelectionBinding =
        FragmentMyAccountPackageSelectionBinding.inflate(inflater, container, false)

    /**
     * Any alert that is not SIPAY_RETOKEN_ISSUE wins and opens the payment-methods page. The
     * verification page opens only when every alert is SIPAY_RETOKEN_ISSUE, so the first alert
     * gives its redirect URL. A null or empty list does nothing, and the unknown-error path runs
     * when hmsCrashServices.isHuaweiSupported is false.
     */
    override fun showNoOffers() {
        val alertVoList = arguments?.getParcelableArrayListCompat("ARG_ALERT_LIST", UserAlertVO::class.java)
        context?.let { context ->
            val isSipayRenewalPending = alertVoList
                ?.find { it.type != UserAlertType.SIPAY_RETOKEN_ISSUE }
            val sipayVerification = alertVoList
                ?.find { it.type == UserAlertType.SIPAY_RETOKEN_ISSUE }

            if (isSipayRenewalPending != null) {
                if (hmsCrashServices.isHuaweiSupported(context)) {
                    LaunchHelper.trackPaymentMethodModal(activity, "actualizar")
                    activity?.let {
                        navigator.openChromeTabResult(
                            it,
                            getString(R.string.title_my_account_menu_payment_methods),
                            "https://www.streaming.example//usuario/cuenta/metodos-de-pago",
                            getErrorPaymentParams()
                        )
                    }
                } else {
                    showUnknownError()
                }
            } else if (sipayVerification != null) {
                if (hmsCrashServices.isHuaweiSupported(context)) {
                    LaunchHelper.trackPaymentVerifyModal(
                        activity,
                        FunnelConstants.ActionValue.VERIFY.toString()
                    )
                    activity?.let {
                        navigator.openChromeTabResult(
                            it,
                            getString(R.string.title_my_account_menu_payment_methods),
                            "https://www.streaming.example//usuario/actualizacion-pago",
                            getVerifySipayParams(alertVoList!![0].url ?: "")
                        )
                    }
                } else {
                    showUnknownError()
                }
            }
        }
    }

    /**
     * Rebuilds both lists from scratch. Every entry goes into packagesAndSubscriptions, but only
     * visible ones enter visiblePackages, and with a non-empty filter only the one whose package
     * id matches. For example, filter p2 with visible p1 and p2 keeps only p2.
     */
    override fun showPackages(packageAndSubscriptionList: ArrayList<PackagesAndSubscription>) {
        packagesAndSubscriptions.clear()
        visiblePackages.clear()

        val productFilter = arguments?.getString("ARG_PACKAGE_FILTER")

        packageAndSubscriptionList
            .forEach {
                packagesAndSubscriptions.add(it)
                if (it.isVisiblePackage()) {
                    if (!productFilter.isNullOrEmpty()) {
                        if (it.productPackage?.id == productFilter) {
                            visiblePackages.add(it)
                        }
                    } else {
                        visiblePackages.add(it)
                    }
                }
            }
        // Computed before initPackagesAdapter: true only when a binding exists whose RecyclerView
        // has no adapter, as after a view is recreated, which forces a new adapter and layout
        // manager.
        val updated = binding != null && binding?.recyclerList?.adapter == null
        if (!purchaseCompleted) {
            binding?.progressBinding?.let {
                it.progressView.visibility = View.GONE
            }
        }
        // The one-time spinner hold ends here, so later refreshes hide it again.
        purchaseCompleted = false
        initPackagesAdapter(updated)
        packagesAdapter?.let { adapter ->
            adapter.updateItems(
                packagesAndSubscriptions,
                visiblePackages,
                arguments?.getParcelableArrayListCompat("ARG_ALERT_LIST", UserAlertVO::class.java)
            )
        }

        // Store ids of owned subscriptions are sent as purchase keys, and ids of all loaded
        // packages are refreshed.
        sendPurchaseKeys(getGooglePlayIdsForSubscriptions(packagesAndSubscriptions))
        refreshKeys(getGooglePlayIds(packagesAndSubscriptions))
    }

    /**
     * On success, the package is resolved again by subscription id, which also updates
     * purchaseSubscription, untilDate and periodLabel. The reactivate marketing type and
     * confirmation funnel are stored before the redirect is requested.
     */
    override fun showReactivateResult(packageSubscriptionResponse: PackageSubscriptionResponse, subscriptionId: String) {
        if (packageSubscriptionResponse.result == "ERROR") {
            handleSubscriptionError(packageSubscriptionResponse, subscriptionId)
        } else {
            (activity as? PackageSelectionDisplayer)?.hideLoading()
            selectedPackage = findProductPackageBySubscriptionId(subscriptionId)
            selectedPackage?.let {
                typeVO = getReactivateMarketingType(it.internalDevName)
            }
            LaunchHelper.trackFunnel(
                "cuentasUsuario",
                FunnelLaunch.reactivateConfirm(
                    selectedPackage?.name,
                    selectedPackage?.id,
                    getOfferPeriodText(selectedPackage, periodLabel),
                    null,
                    null,
                    subscriptionId
                )
            )
            presenter.loadUserRedirect(selectedPackage?.id)
        }
    }

    /**
     * Seven renewal-pending or update-payment states; in showPackageOffer any of them allows the
     * update-payment alert even without stored alerts.
     */
    private fun SubscriptionStateType.isRenewalPendingState(): Boolean {
        return this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WITHOUT_ALERT ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_GOOGLE_SIPAY ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_RENEWAL_PENDING_WEB_SIPAY ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_UPDATE_PAID_RENOVATE_SIPAY
    }

    /**
     * Inactive and cancelled subscriptions are offered reactivation; downgrade states, below, are
     * offered cancellation of the downgrade.
     */
    private fun SubscriptionStateType.isCancelledState(): Boolean =
        this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_INACTIVE ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_CANCEL

    private fun SubscriptionStateType.isDowngradeState(): Boolean =
        this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_DOWNGRADED ||
            this == SubscriptionStateType.SUBSCRIPTION_TYPE_KEY_DOWNGRADE

    /**
     * Does nothing when the subscription or its thirdParty attribute is null. The package is
     * resolved first, which may swap purchaseSubscription to the downgrade source, and then typeVO
     * and configId are set.
     */
    private fun handleThirdPartyCancellation(subscription: PurchaseSubscription?) {
        subscription?.attributes?.thirdParty?.let { thirdParty ->
            selectedPackage = findProductPackageBySubscriptionId(subscription.id)
            selectedPackage?.let { productPackage ->
                typeVO = getReactivateMarketingType(productPackage.internalDevName)
                configId = subscription.userOfferId ?: ""
            }

            trackCancelDowngradeFunnel(subscription.pendingEvent.targetPackageId)

            when {
                // An empty third-party value subscribes back to the downgrade's source package,
                // and its answer comes through showSubscriptionResult. Google subscriptions are
                // cancelled through the presenter, and any other value starts no call.
                thirdParty == "" -> {
                    presenter.subscribeToPackage(
                        subscription.id,
                        subscription.pendingEvent?.sourcePackageId ?: ""
                    )
                }
                thirdParty == UseCaseKeys.SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE.value -> {
                    presenter.cancelSubscription(subscription.id)
                }
            }
        }
    }

    /**
     * Uses selectedPosition as set beforehand, usually by showSubscribeDialog. Incompatible third
     * parties get an error dialog keyed by the subscription.
     */
    private fun reactivateSubscription(subscriptionId: String, googlePlayId: String?, checkMonthly: Boolean) {
        val targetSubscription = findSubscriptionById(subscriptionId)
        val thirdParty = targetSubscription?.attributes?.thirdParty
        if (isThirdPartyCompatible(thirdParty)) {
            processType = ProcessType.PROCESS_REACTIVATE
            selectedPackage = findProductPackageBySubscriptionId(subscriptionId)
            selectedPackage?.let {
                typeVO = getReactivateMarketingType(it.internalDevName)
                configId = targetSubscription?.userOfferId ?: ""
                fillCheckoutIntent()
                // A package that can offer a monthly plan stops here behind a loading overlay, and
                // the flow goes on from the checkout presenter's answer instead of
                // continueSubscriptionFlow.
                if (checkMonthly && canOfferMonthly(it, it.configs[selectedPosition].usableBuyId)) {
                    showLoadingOverlay()
                    checkoutPresenter.checkMonthlySubscription(it.id)
                    return
                }
            }
            continueSubscriptionFlow(targetSubscription, subscriptionId, googlePlayId)
        } else {
            showDialogWithErrorMessage(SUBSCRIPTION_ERROR, getSubscriptionKey(targetSubscription))
        }
    }

    /**
     * Funnel tracking happens only for PROCESS_REACTIVATE. A null third party or an empty value
     * reactivates through the presenter, and a store-owned one restores the purchase when a store
     * id exists. Everything else gets the error dialog.
     */
    private fun continueSubscriptionFlow(
        targetSubscription: PurchaseSubscription?,
        subscriptionId: String,
        googlePlayId: String?
    ) {
        trackReactivateFunnel()
        targetSubscription?.attributes?.thirdParty?.let { thirdParty ->
            when {
                thirdParty == "" -> {
                    presenter.reactivateSubscription(subscriptionId)
                }
                isThirdPartyOwnedByStore(thirdParty) && googlePlayId != null -> {
                    restorePurchase(googlePlayId)
                }
                else -> {
                    showDialogWithErrorMessage(
                        SUBSCRIPTION_ERROR,
                        getSubscriptionKey(targetSubscription)
                    )
                }
            }
        } ?: also { presenter.reactivateSubscription(subscriptionId) }
    }

    /**
     * The target entry is found by its subscription's package id, and its period and internal type
     * go into the label with those of the config at selectedPosition. Nothing is tracked without a
     * selectedPackage.
     */
    private fun trackCancelDowngradeFunnel(targetPackageId: String?) {
        val selectedTargetPackage = findPackageBySubscriptionPackageId(targetPackageId)
        val targetInternalType = selectedTargetPackage?.productPackage?.internalDevName
        val targetPeriodType = selectedTargetPackage?.subscription?.periodType

        selectedPackage?.let { requestPackage ->
            LaunchHelper.trackFunnel(
                "Cancelaci\u00f3n downgrade",
                FunnelLaunch.cancelDowngradeStart(
                    requestPackage.name,
                    requestPackage.getPromoText(selectedPosition),
                    FunnelConstants.CouponPromoValue.NOT,
                    requestPackage.configs[selectedPosition].frecuencyType,
                    requestPackage.id,
                    FunnelConstants.buildLabel(
                        FunnelConstants.PeriodType.getName(targetPeriodType),
                        FunnelConstants.PackageValue.getPackageValue(targetInternalType).toString(),
                        FunnelConstants.PeriodType.getName(requestPackage.configs[selectedPosition].periodType),
                        FunnelConstants.PackageValue.getPackageValue(requestPackage.internalDevName).toString()
                    )
                )
            )
        }
    }

    /**
     * Only reactivations are tracked, so continueSubscriptionFlow can run for other process types
     * without a funnel event.
     */
    private fun trackReactivateFunnel() {
        if (processType == ProcessType.PROCESS_REACTIVATE) {
            LaunchHelper.trackFunnel(
                "cuentasUsuario",
                FunnelLaunch.reactivateStart(
                    selectedPackage?.name,
                    selectedPackage?.id,
                    getOfferPeriodText(selectedPackage, periodLabel),
                    null,
                    null
                )
            )
        }
    }

    /**
     * Sends the SDK event and the funnel confirmation for the config at selectedPosition; nothing
     * is tracked without a selectedPackage.
     */
    private fun trackCancelDowngradeWebUrl(targetPackageId: String) {
        selectedPackage?.let {
            presenter.trackEvent(buildSdkTrackParams(targetPackageId))
            LaunchHelper.trackFunnel(
                "Cancelaci\u00f3n downgrade",
                FunnelLaunch.cancelDowngradeConfirm(
                    it.getPromoText(selectedPosition),
                    it.configs[selectedPosition].frecuencyType,
                    it.id
                )
            )
        }
    }

    /**
     * Null when no package is selected; otherwise it carries the period and price of the config at
     * selectedPosition.
     */
    private fun buildSdkTrackParams(targetPackageId: String?): AdditionalParametersSDKTrack? =
        selectedPackage?.let {
            AdditionalParametersSDKTrack(
                it.configs[selectedPosition].periodType,
                it.configs[selectedPosition].price,
                targetPackageId
            )
        }

    /**
     * Skipped when nothing was registered or the fragment is detached.
     */
    private fun unregisterOfferReceiverIfRegistered() {
        if (offerReceiverRegistered) {
            activity?.let { activity ->
                LocalBroadcastManager
                    .getInstance(activity)
                    .unregisterReceiver(offerReceiver)
            }
        }
    }

    /**
     * The survey URL is added only when present. The other extras come from state set by
     * findProductPackageBySubscriptionId and typeVO, so one of the flows must have run first.
     */
    private fun openSurvey(surveyUrl: String?) {
        val intent = Intent()
        surveyUrl?.let { intent.putExtra("ARG_SURVEY_URL", it) }
        intent.putExtra("ARG_SUBSCRIPTION_DATE", untilDate)
        intent.putExtra("ARG_SUBSCRIPTION_ID", purchaseSubscription?.id ?: "")
        intent.putExtra("ARG_FRECUENCY_TYPE", getOfferPeriodText(selectedPackage, periodLabel))
        intent.putExtra("ARG_PACKAGE_ID", selectedPackage?.id ?: "")
        intent.putExtra("ARG_MARKETING_NAME", marketingName)
        intent.putExtra("ARG_HAS_PENDING_CROSSGRADE", hasPendingCrossgrade())
        binding?.progressBinding?.progressView?.visibility = View.GONE
        activity?.let {
            navigator.openPageMarketingFromIntent(it, typeVO, false, intent)
        }
    }

    /**
     * True while the stored subscription has a pending event, such as a scheduled crossgrade.
     */
    private fun hasPendingCrossgrade(): Boolean = purchaseSubscription?.pendingEvent != null

    /**
     * Alerts other than PENDING_DISNEY_LINK block the crossgrade with a dialog. For example, a
     * list holding only a PENDING_DISNEY_LINK alert filters to empty, so the crossgrade goes on at
     * the position of the given config id.
     */
    private fun handleCrossgrade(configId: String, crossgradeType: CrossgradeType) {
        val pendingAlerts = arguments
            ?.getParcelableArrayListCompat("ARG_ALERT_LIST", UserAlertVO::class.java)
            ?.filter { it.type != UserAlertType.PENDING_DISNEY_LINK }
        if (!pendingAlerts.isNullOrEmpty()) {
            if (hmsCrashServices.isHuaweiSupported(requireContext())) {
                (activity as? PackageSelectionDisplayer)?.let {
                    it.showPackageName(findPackageAndConfig(purchaseSubscription)?.first?.id ?: "")
                    it.showPackagePrice(configId)
                }
                showDialogWithErrorMessage(
                    CROSS_GRADE_WITHOUT_PAID_METHOD,
                    getString(PackageErrorText.PURCHASE_CROSSGRADE_GRACE_PERIOD.resource)
                )
            } else {
                showDialogWithErrorMessage(
                    SUBSCRIPTION_ERROR_WITH_HELP,
                    getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource)
                )
            }
        } else {
            selectedPackage?.let {
                selectedPosition = getConfigPosition(it, configId)
                processCrossgrade(crossgradeType)
            }
        }
    }

    /**
     * Builds the layout manager and adapter only the first time or when updated is true; otherwise
     * the existing adapter just gets new items.
     */
    private fun initPackagesAdapter(updated: Boolean) {
        if (packagesAdapter == null || updated) {
            if (isGridLayout) {
                // A one-span horizontal GridLayoutManager lays the cards out in one row that
                // scrolls sideways only.
                binding?.recyclerList?.layoutManager = object : GridLayoutManager(context, 1, HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return true
                    }
                }
                // Each build adds a spacing decoration with 16 on every side of each card.
                binding?.recyclerList?.addItemDecoration(GridSpacingItemDecoration(16, 16))
                binding?.recyclerList?.overScrollMode = View.OVER_SCROLL_ALWAYS
            } else {
                // The vertical list does not scroll by itself.
                binding?.recyclerList?.layoutManager =
                    object : LinearLayoutManager(context, VERTICAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
            }
            packagesAdapter = PackagesAdapter(this, isGridLayout)
            binding?.recyclerList?.adapter = packagesAdapter
        }
    }

    /**
     * Injection happens only when the host is a UserSectionDisplayer with a user component.
     */
    private fun injectUserComponent() {
        (activity as? UserSectionDisplayer)?.let { displayer ->
            displayer.getUserComponent()?.injectPackageSelectionFragment(this)
        }
    }

    /**
     * Gives each item the same margins on all four sides, so neighbours end up twice the spacing
     * apart, such as 32 px between cards for a spacing of 16. The values are taken as pixels,
     * because Rect offsets are in pixels.
     */
    class GridSpacingItemDecoration(
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.apply {
                top = verticalSpacing
                right = horizontalSpacing
                left = horizontalSpacing
                bottom = verticalSpacing
            }
        }
    }

    /**
     * Tracks the error, reports the package and config to the displayer, and then maps the
     * response code to a dialog type and text. RECENTLY_REACTIVATED_SUBSCRIPTION and
     * THIRDPARTY_SUBSCRIPTION_CANNOT_BE_CANCELLED keep SUBSCRIPTION_ERROR, and an unknown
     * subscription or any other code gets SUBSCRIPTION_ERROR_WITH_HELP with the unknown-error
     * text.
     */
    private fun handleSubscriptionError(packageSubscriptionResponse: PackageSubscriptionResponse, targetId: String?) {
        LaunchHelper.trackFunnel(
            "eventError", FunnelLaunch.error(packageSubscriptionResponse.description))
        var dialogType = SUBSCRIPTION_ERROR
        var subscriptionContext = ""
        val targetSubscription = findSubscriptionById(targetId)

        (activity as? PackageSelectionDisplayer)?.let {
            it.showPackageName(findPackageAndConfig(targetSubscription)?.first?.id ?: "")
            it.showPackagePrice(selectedPackage?.configs?.getOrNull(selectedPosition)?.id ?: "")
        }

        targetSubscription?.let {
            when (packageSubscriptionResponse.code) {
                PackageSubscriptionResponseCode.PAYMENT_METHOD_NOT_FOUND -> {
                    // A missing payment method picks its dialog from processType: crossgrade,
                    // cancel-downgrade, or reactivation for every other type. When
                    // isHuaweiSupported is false, the help dialog is used instead.
                    if (hmsCrashServices.isHuaweiSupported(requireContext())) {
                        when {
                            processType == ProcessType.PROCESS_CROSS_GRADE -> {
                                dialogType = CROSS_GRADE_WITHOUT_PAID_METHOD
                                subscriptionContext =
                                    context?.getString(PackageErrorText.PURCHASE_CROSSGRADE_PAYMENT_METHOD_NOT_FOUND.resource) ?: ""
                            }
                            processType == ProcessType.PROCESS_CANCEL_DOWNGRADE -> {
                                dialogType = CANCEL_DOWNGRADE_WITHOUT_PAID_METHOD
                                subscriptionContext =
                                    context?.getString(PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_PAYMENT_METHOD_NOT_FOUND.resource) ?: ""
                            }
                            else -> {
                                dialogType = REACTIVATE_WITHOUT_PAID_METHOD
                                subscriptionContext = context?.getString(PackageErrorText.PURCHASE_REACTIVATE_SUBSCRIPTION_PAYMENT_METHOD_NOT_FOUND.resource) ?: ""
                            }
                        }
                    } else {
                        dialogType = SUBSCRIPTION_ERROR_WITH_HELP
                        subscriptionContext = context?.getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource) ?: ""
                    }
                }
                PackageSubscriptionResponseCode.RECENTLY_REACTIVATED_SUBSCRIPTION -> {
                    subscriptionContext = context?.getString(
                        PackageErrorText.PURCHASE_CANCEL_SUBSCRIPTION_RECENTLY_REACTIVATED.resource
                    ) ?: ""
                }
                PackageSubscriptionResponseCode.THIRDPARTY_SUBSCRIPTION_CANNOT_BE_CANCELLED -> {
                    // The subscription's own description is preferred, then the unknown-error
                    // text, then an empty string.
                    subscriptionContext = getSubscriptionDescription(targetSubscription)
                        ?: context?.getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource)
                        ?: ""
                }
                else -> {
                    dialogType = SUBSCRIPTION_ERROR_WITH_HELP
                    subscriptionContext = context?.getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource) ?: ""
                }
            }
        } ?: also {
            dialogType = SUBSCRIPTION_ERROR_WITH_HELP
            subscriptionContext = context?.getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource) ?: ""
        }

        showDialogWithErrorMessage(dialogType, subscriptionContext)
    }

    /**
     * Returns null when no entry has a subscription with this id, including for a null id unless
     * an entry has a null subscription id.
     */
    private fun findSubscriptionById(targetId: String?): PurchaseSubscription? {
        return packagesAndSubscriptions.find { it.subscription?.id == targetId }?.subscription
    }

    /**
     * Returns null and changes nothing when no subscription matches. Otherwise it stores
     * untilDate, periodLabel and purchaseSubscription from the resolved entry.
     */
    private fun findProductPackageBySubscriptionId(targetId: String?): ProductPackage? {
        val found = packagesAndSubscriptions
            .find { it.subscription?.id == targetId }
            ?: return null
        // A downgrade points to the package it came from, which holds the data to show
        val resolved = found.findPendingSourcePackage() ?: found
        val subscription = resolved.subscription
        // When the resolved entry has no subscription, untilDate and periodLabel keep their old
        // values, but purchaseSubscription becomes null.
        subscription?.let {
            untilDate = formatDate(it.untilDate) ?: ""
            periodLabel = it.periodType
        }
        purchaseSubscription = subscription
        return resolved.productPackage
    }

    /**
     * Matches on the subscription's package id, so entries without a subscription never match.
     */
    private fun findPackageBySubscriptionPackageId(targetPackageId: String?): PackagesAndSubscription? {
        return packagesAndSubscriptions.find { it.subscription?.packageId == targetPackageId }
    }

    /**
     * Only DOWNGRADE and DOWNGRADED statuses look for the entry with a subscription whose product
     * package id equals the pending event's source package id; null when none matches.
     */
    private fun PackagesAndSubscription.findPendingSourcePackage(): PackagesAndSubscription? {
        val pendingSource = subscription
        return if (pendingSource?.status == "DOWNGRADE" || pendingSource?.status == "DOWNGRADED") {
            packagesAndSubscriptions.find {
                it.subscription != null &&
                    it.productPackage?.id == pendingSource?.pendingEvent?.sourcePackageId
            }
        } else {
            null
        }
    }

    /**
     * A package without a max quality counts as 720, so a request for 1080 rejects it while 720 or
     * lower accepts it.
     */
    private fun PackagesAndSubscription.isQualityAllowed(): Boolean = (productPackage?.maxQuality ?: 720) >= videoQuality

    /**
     * Outside a SubscriptionDisplayer every package is shown. Inside one, only packages the user
     * does not own that fit the navigation origin are shown.
     */
    private fun PackagesAndSubscription.isVisiblePackage(): Boolean {
        return activity !is SubscriptionDisplayer || (subscription == null && isAvailableForOrigin())
    }

    private fun PackagesAndSubscription.hasCookiesPackage() = productPackage?.isCookiesPackage ?: false

    private fun PackagesAndSubscription.allowsDownload() = productPackage?.isAllowsDownload ?: false

    /**
     * DOWNLOAD needs download support, QUALITY needs enough max quality and CMP needs the cookies
     * package; any other origin, or none, accepts every package.
     */
    private fun PackagesAndSubscription.isAvailableForOrigin() =
        when (arguments?.getSerializable("ARGUMENT_ORIGIN") as? LoginNavigationOrigin) {
            LoginNavigationOrigin.DOWNLOAD -> allowsDownload()
            LoginNavigationOrigin.QUALITY -> isQualityAllowed()
            LoginNavigationOrigin.CMP -> hasCookiesPackage()
            else -> true
        }

    /**
     * The first matching case picks one option: reactivate for cancelled states, or
     * cancel-downgrade for downgrades, which also replaces any passed alert. Otherwise
     * unlink-operator for third parties, or not-renew. The external activation option is added
     * when the URL is not blank, so the dialog holds one or two options, and nothing happens
     * without an activity.
     */
    private fun showSubscribeDialog(
        subscriptionId: String,
        type: SubscriptionStateType,
        actionAlert: DialogActionAlert?,
        hasThirdParty: Boolean,
        externalActivationUrl: String
    ) {
        val options: ArrayList<DialogActionType> = arrayListOf()
        var alert = actionAlert
        activity?.let {
            when {
                type.isCancelledState() -> {
                    options.add(REACTIVATE)
                }
                type.isDowngradeState() -> {
                    options.add(CANCEL_DOWNGRADED)
                    alert = CANCEL_DOWNGRADE
                }
                hasThirdParty -> {
                    options.add(UNLINK_OPERATOR)
                }
                // options is always empty here, so this case runs whenever none of the cases above
                // matched.
                options.isEmpty() -> {
                    options.add(NOT_RENEW)
                }
            }

            if (!externalActivationUrl.isBlank() && !options.contains(ACTIVATE_DISNEY_EXTERNAL)) {
                options.add(ACTIVATE_DISNEY_EXTERNAL)
            }

            // Resolving the package also sets purchaseSubscription, untilDate and periodLabel,
            // which the period lookups below and the later flow steps read.
            selectedPackage = findProductPackageBySubscriptionId(subscriptionId)
            selectedPackage!!.let { packageSelected ->
                val usableId = getUsableBuyIdForPeriod()
                // The config position comes from the usable buy id for the period; no id is looked
                // up as an empty string.
                selectedPosition = getConfigPosition(packageSelected, usableId ?: "")
                PackageSubscribeDialog.create(
                    this,
                    subscriptionId,
                    getGooglePlayIdForPeriod(),
                    options,
                    alert
                ).show(it.supportFragmentManager, "PackageSubscribeDialog")
            }
        }
    }

    /**
     * Null when the pending target package or its target configuration is not loaded; the caller
     * then tracks a plain cancellation.
     */
    private fun buildPendingCrossgradeLaunch(): FunnelLaunch? {
        val pendingEvent = purchaseSubscription?.pendingEvent
        val targetPackage = findPackageBySubscriptionPackageId(pendingEvent?.targetPackageId)
        return targetPackage?.let {
            val target = it.productPackage
            target?.let { packageTarget ->
                findConfigById(
                    purchaseSubscription?.pendingEvent?.targetPackageConfigurationId,
                    target
                )?.let { config ->
                    FunnelLaunch.unsubscribeNotRenovate(
                        packageTarget.name,
                        getOfferPeriodText(packageTarget, config.periodType),
                        packageTarget.id
                    )
                }
            }
        }
    }

    private fun findConfigById(configId: String?, product: ProductPackage?): ConfigPackage? =
        product?.configs?.find { it.id == configId }

    /**
     * Uses the selected package and the stored periodLabel, so it describes the subscription
     * currently resolved.
     */
    private fun buildCancelSubscriptionLaunch(): FunnelLaunch = FunnelLaunch.unsubscribeNotRenovate(selectedPackage?.name, getOfferPeriodText(selectedPackage, periodLabel), selectedPackage?.id)

    /**
     * Params for payment-error entry points; an empty map when createEventParams returns null.
     */
    private fun getErrorPaymentParams(): Map<*, *> {
        return createEventParams(
            androidx.core.util.Pair.create(
                "typeOfEntryPoint",
                FunnelConstants.AccessPointValue.ERROR_PAYMENT_MODAL
            )
        ) ?: HashMap<Any, Any>()
    }

    /**
     * Carries the redirect URL from the retoken alert and the verify entry point; an empty map
     * when createEventParams returns null.
     */
    private fun getVerifySipayParams(redirect: String): Map<*, *> {
        return createEventParams(
            androidx.core.util.Pair.create("redirect", redirect),
            androidx.core.util.Pair.create(
                "typeOfEntryPoint",
                FunnelConstants.AccessPointValue.VERIFY_SIPAY_RENOVATION
            )
        ) ?: HashMap<Any, Any>()
    }

    /**
     * PAYMENT_METHOD_ISSUE wins over SIPAY_RETOKEN_ISSUE when both are present; null without
     * stored alerts or when neither type appears.
     */
    private val updatePaymentAlert: DialogActionAlert?
        get() = arguments?.getParcelableArrayListCompat("ARG_ALERT_LIST", UserAlertVO::class.java)?.let { alerts ->
            when {
                alerts.find { it.type == UserAlertType.PAYMENT_METHOD_ISSUE } != null ->
                    DialogActionAlert.UPDATE_PAID_METHOD
                alerts.find { it.type == UserAlertType.SIPAY_RETOKEN_ISSUE } != null ->
                    DialogActionAlert.VERIFIED_PAID_METHOD
                else -> null
            }
        }
}
