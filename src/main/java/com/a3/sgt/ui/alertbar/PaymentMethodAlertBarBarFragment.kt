/*
 * Alert bar prompting a payment-method update. initLayout records the payment-error banner as the
 * funnel access point. Each alertBarState emission then runs onPaymentClicked. When the
 * hmsCrashService check passes, that tracks the click and opens the payment-methods page with a
 * typeOfEntryPoint tracking parameter. Otherwise it hands off to updateUserAlertFragment.
 */
package com.a3.sgt.ui.alertbar

import androidx.core.util.Pair
import com.a3.sgt.R
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper

open class PaymentMethodAlertBarBarFragment : AlertBarFragment() {

    override fun initLayout() {
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.BANNERHOME_PAYMENT_ERROR)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.alertBarState.observe(viewLifecycleOwner) { onPaymentClicked() }
    }

    private fun onPaymentClicked() {
        if (hmsCrashService.isHuaweiSupported(requireContext())) {
            trackUpdateClick()
            // The click is already tracked here, even if no activity is attached and nothing
            // opens.
            activity?.let {
                navigator.openChromeTabResult(
                    it,
                    getString(R.string.payment_method_link),
                    "https://www.videoplayer.example//usuario/cuenta/metodos-de-pago",
                    buildTrackingParams(),
                )
            }
        } else {
            updateUserAlertFragment()
        }
    }

    /**
     * A null result from createEventParams falls back to an empty map, so the page opens without
     * tracking parameters.
     */
    private fun buildTrackingParams(): Map<String, Any> {
        return createEventParams(
            Pair.create("typeOfEntryPoint", FunnelConstants.AccessPointValue.ERROR_PAYMENT_MODAL),
        ) as Map<String, Any>? ?: hashMapOf()
    }

    private fun trackUpdateClick() {
        LaunchHelper.trackPaymentMethodModal(context, "actualizar")
    }

    companion object {
        fun create(): PaymentMethodAlertBarBarFragment {
            return PaymentMethodAlertBarBarFragment()
        }
    }
}
