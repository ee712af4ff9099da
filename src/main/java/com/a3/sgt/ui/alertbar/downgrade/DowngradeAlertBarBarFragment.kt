/*
 * Shows an alert bar for a pending subscription downgrade and lets the user cancel it. A
 * fragment-scoped downgrade view model supplies loading, subscription data, selection and error
 * signals, and the fragment reacts to each one. Depending on the signal, it tracks funnel events,
 * dismisses the bar through the shared alert bar view model, opens a marketing page, or shows a
 * generic error dialog. Each alert from the shared view model makes the downgrade view model
 * reload.
 */
package com.a3.sgt.ui.alertbar.downgrade

import androidx.fragment.app.viewModels
import com.a3.sgt.data.model.PackageInternalType
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.PageMarketingTypeVO
import com.a3.sgt.databinding.FragmentRedLineAlertBinding
import com.a3.sgt.redesign.ui.modal.error.ErrorDialogFragment
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.base.payment.formatDate
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper

class DowngradeAlertBarBarFragment : AlertBarFragment() {

  /**
   * Scoped to this fragment and built with the factory inherited from the base class, unlike the
   * shared viewModel it works alongside.
   */
  private val downgradeViewModel by viewModels<DowngradeAlertBarViewModelImpl> { viewModelFactory }

  override fun initLayout() {
    FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.BANNERHOME_DOWNGRADE)
  }

  override fun setupCloseListener() {
    // Calling super first keeps the base close behaviour, and the icon click then also asks the
    // downgrade view model to cancel.
    super.setupCloseListener()
    (binding as FragmentRedLineAlertBinding).alertIcon.setOnClickListener { downgradeViewModel.onCancelClicked() }
  }

  override fun observeViewModel() {
    super.observeViewModel()
    downgradeViewModel.run {
      // Any emission dismisses the bar, whether the value is true or false.
      loadingState.observe(viewLifecycleOwner) {
        viewModel.onAlertBarDismissed()
      }
      subscriptionData.observe(viewLifecycleOwner) { itPackage -> trackCancelDowngradeFunnel(itPackage) }
      subscriptionSelection.observe(viewLifecycleOwner) { itPackage ->
        viewModel.onAlertBarDismissed()
        trackCancelDowngrade(itPackage)
        // If the fragment is detached, navigation is skipped, but dismissal and tracking have
        // already run.
        activity?.let { activity ->
          val marketingType = mapPageMarketingType(itPackage.productPackage?.internalDevName)
          // The current time is formatted and passed as the date argument.
          navigator.openPageMarketingWithIds(activity, marketingType, false, formatDate(System.currentTimeMillis()), "", false)
        }
      }
      errorEvent.observe(viewLifecycleOwner) {
        ErrorDialogFragment.show(parentFragmentManager, ErrorDialogFragment.ErrorDialogModel.UNKNOWN)
      }
    }
    // Each alert the shared alert bar publishes reloads this bar's data.
    viewModel.userAlert.observe(
      viewLifecycleOwner) { downgradeViewModel.reload() }
  }

  private fun mapPageMarketingType(type: PackageInternalType?)
    : PageMarketingTypeVO = when (type) {
    PackageInternalType.PREMIUM_PLUS_NATIONAL -> PageMarketingTypeVO.CANCEL_DOWNGRADE_NATIONAL
    else -> PageMarketingTypeVO.CANCEL_DOWNGRADE_NATIONAL
  }

  private fun trackCancelDowngradeFunnel(itPackage: PackagesAndSubscription) {
    // When the subscription has no matching config, frequency 0 is used both for the promo text
    // and as the configs index.
    val periodFrequency = itPackage.getConfigForSubscription()?.periodFrequency ?: 0
    val internalType = itPackage.productPackage?.internalDevName
    val subscriptionPeriodType = itPackage.subscription?.periodType
    // Nothing is tracked when the package has no product package.
    itPackage.productPackage?.let {
      LaunchHelper.trackFunnel("Cancelaci\u00f3n downgrade",
        FunnelLaunch.cancelDowngradeStart(it.name,
          it.getPromoText(periodFrequency),
          FunnelConstants.CouponPromoValue.NOT,
          it.configs[periodFrequency].frecuencyType,
          it.id,
          FunnelConstants.buildLabel(FunnelConstants.PeriodType.getName(subscriptionPeriodType),
            FunnelConstants.PackageValue.getPackageValue(internalType).toString(),
            FunnelConstants.PeriodType.getName(it.configs[periodFrequency].periodType),
            FunnelConstants.PackageValue.getPackageValue(it.internalDevName).toString())))
    }
  }

  private fun trackCancelDowngrade(itPackage: PackagesAndSubscription) {
    itPackage.productPackage?.let {
        LaunchHelper.trackFunnel(
          "Cancelaci\u00f3n downgrade",
          FunnelLaunch.cancelDowngradeConfirm(it.getPromoText(itPackage.getConfigForSubscription()?.periodFrequency ?: 0),
            itPackage.getConfigForSubscription()?.frecuencyType,
            it.id))
    }
  }

  companion object {
    fun newInstance(): AlertBarFragment = DowngradeAlertBarBarFragment()
  }
}
