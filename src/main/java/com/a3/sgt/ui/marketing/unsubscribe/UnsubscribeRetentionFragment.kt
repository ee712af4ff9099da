/*
 * Drives a retention screen shown while a subscription is being cancelled. When the presenter
 * delivers packages, the subscription whose package id matches the argument is stored in the view
 * model. If its package is PREMIUM_PLUS_NATIONAL, the PREMIUM_NO_ADS package with the same period
 * is preselected, together with a crossgrade type. Store keys are then refreshed, and the
 * crossgrade starts when both a package and a type exist. User cancellation, the dialog's negative
 * button and a return from the marketing page all open package selection and finish the activity.
 */
package com.a3.sgt.ui.marketing.unsubscribe

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.a3.sgt.data.model.ConfigPackage
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.data.model.ProductPackage
import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.databinding.EmptyLayoutBinding
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.payment.PaymentSupportFragment
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.velrilix.payment.PaymentError
import javax.inject.Inject

class UnsubscribeRetentionFragment :
    PaymentSupportFragment<EmptyLayoutBinding>(),
    UnsubscribeRetentionMvpView {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Typed as the interface but built through the injected factory, so it must not be read before
     * onAttach has injected dependencies.
     */
    private val viewModel: UnsubscribeRetentionInterface by viewModels<UnsubscribeRetentionViewModel> { viewModelFactory }
    /**
     * Read fresh from arguments on each access; when null, only a subscription whose packageId is
     * also null can match.
     */
    private val oldPackageId: String? get() = arguments?.getString(ARG_OLD_PACKAGE_ID)
    override fun isSubscriptionFlow() = true

    /**
     * Registered at construction because launchers must exist before the fragment is created; any
     * result, whatever its code, closes the screen.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        closeScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the presenter is attached, so this view is fully set up first.
        injectDependencies()
        packagePresenter.attachView(this)
    }

    /**
     * Skipped silently when the host is not UnsubscribeRetentionActivity or has no component;
     * reading the lateinit factory afterwards would then throw.
     */
    private fun injectDependencies() {
        (activity as? UnsubscribeRetentionActivity)?.component?.injectUnsubscribeRetentionFragment(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): EmptyLayoutBinding = EmptyLayoutBinding.inflate(inflater, container, false)

    override fun showPackages(packageAndSubscriptionList: ArrayList<PackagesAndSubscription>) {
        // Clears the previous view-model state so a second delivery cannot reuse a stale
        // subscription or crossgrade type.
        resetSelection()
        this.packagesAndSubscriptions = packageAndSubscriptionList

        findMatchingSubscription()?.also { matchingSubscription ->
            viewModel.subscription = matchingSubscription
            // If either the package or the subscription is null, applySubscription is skipped, but
            // the matched entry stays stored in the view model.
            val (pkg, sub) = matchingSubscription.productPackage?.let { pkg ->
                matchingSubscription.subscription?.let { pkg to it }
            } ?: return@also
            applySubscription(pkg, sub)
        }
        // Keys are refreshed whether or not a subscription matched.
        refreshKeys(getGooglePlayIds(packagesAndSubscriptions))
        if (selectedPackage != null) {
            // crossgradeType is null when the current package has no crossgrade entry for the
            // selected package, and then nothing is launched.
            viewModel.crossgradeType?.let { crossgradeType ->
                FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.CANCEL_SUBSCRIPTION)
                processCrossgrade(crossgradeType)
            }
        }
    }

    /**
     * Takes the first match in list order.
     */
    private fun findMatchingSubscription() =
        packagesAndSubscriptions.firstOrNull { it.subscription != null && it.subscription?.packageId == oldPackageId }

    private fun applySubscription(
        currentPackage: ProductPackage,
        currentSubscription: PurchaseSubscription,
    ) {
        this.purchaseSubscription = currentSubscription
        // Only PREMIUM_PLUS_NATIONAL leads to a preselection; for any other type only
        // purchaseSubscription is stored.
        when (currentPackage.internalDevName) {
            PackageInternalType.PREMIUM_PLUS_NATIONAL -> {
                selectMatchingSubscription(currentPackage, PackageInternalType.PREMIUM_NO_ADS, currentSubscription.periodType)
            }
            else -> {}
        }
    }

    // Selects the package of the given type with the config matching the given period
    private fun selectMatchingSubscription(
        currentPackage: ProductPackage,
        internalType: PackageInternalType,
        periodType: String,
    ) {
        val product =
            packagesAndSubscriptions
                .firstOrNull { it.productPackage?.internalDevName == internalType }
                ?.productPackage ?: return
        selectedPackage = product
        // indexOfFirst gives -1 when no config has the period; for example, periods [A, B] with
        // period B give 1, and no match gives -1. The fallback 0 applies only when the package or
        // its configs are null.
        selectedPosition = selectedPackage?.configs?.indexOfFirst { it.periodType == periodType } ?: 0
        // An index of -1 makes getOrNull return null, so configId becomes empty and funnel
        // tracking below is skipped.
        configId = product.configs?.getOrNull(selectedPosition)?.id ?: ""
        // The crossgrade map is keyed by target package id.
        viewModel.crossgradeType = currentPackage.crossGradeMap[product.id]
        viewModel.crossgradeType?.let {
            processType = (toProcessType(it))
        }
        selectedPackage?.configs?.getOrNull(selectedPosition)?.let {
            trackPromoFunnel(product, it)
        }
    }

    private fun trackPromoFunnel(
        productPackage: ProductPackage,
        configPackage: ConfigPackage,
    ) {
        // The label also depends on the subscription stored in the view model, so this must run
        // after showPackages has set it.
        val funnelLabel = buildFunnelPeriodValue(productPackage, configPackage, viewModel.subscription)
        FunnelLaunch.setConversionAndPromo(funnelLabel, selectedPackage?.getPromoText(selectedPosition))
    }

    override fun onPaymentError(paymentError: PaymentError) {
        when (paymentError) {
            PaymentError.USER_CANCELED -> closeScreen()
            else -> super.onPaymentError(paymentError)
        }
    }

    /**
     * Opens my account with its flag set to true, then finishes; nothing happens once the fragment
     * is detached.
     */
    override fun onCrossgradeFailed() {
        activity?.let {
            navigator.openMyAccount(it, true)
            it.finish()
        }
    }

    override fun onCrossgradeCancelled() {
        // Does nothing when the host is not UnsubscribeRetentionActivity.
        proceedWithRetention()
    }

    private fun proceedWithRetention() {
        (activity as? UnsubscribeRetentionActivity)?.finishWithDelay()
    }

    private fun attachPresenter() {
        // Results arrive asynchronously through showPackages.
        packagePresenter.loadPackages()
    }

    override fun showMarketingPage(pageMarketingType: PageMarketingTypeVO) {
        activity?.let {
            // Launched through resultLauncher, so returning from the marketing page closes this
            // screen.
            navigator.launchPageMarketingForResult(it, pageMarketingType, untilDate, periodLabel, isSubscriptionFlow(), resultLauncher)
        }
    }

    private fun closeScreen() {
        activity?.let {
            navigator.openMyAccountPackageSelection(it)
            it.finish()
        }
    }

    private fun resetSelection() {
        packagesAndSubscriptions.clear()
        viewModel.subscription = null
        viewModel.crossgradeType = null
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        closeScreen()
    }

    companion object {
        private const val ARG_OLD_PACKAGE_ID = "ARG_OLD_PACKAGE_ID"

        fun newInstance(oldPackageId: String?) =
            UnsubscribeRetentionFragment().apply {
                arguments =
                    bundleOf(
                        ARG_OLD_PACKAGE_ID to oldPackageId,
                    )
            }
    }
}
