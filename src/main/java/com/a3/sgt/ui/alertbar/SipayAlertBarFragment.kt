/*
 * Alert bar asking the user to verify a payment. It listens for user-action broadcasts only
 * between onResume and onPause. Each alertBarState emission runs onUpdatePaymentClicked, which
 * opens the payment-update page carrying the alert's URL as a redirect. The page opens only when
 * the hmsCrashService check passes; otherwise the fragment hands off to updateUserAlertFragment.
 * Broadcasts reach the fragment itself, because the receiver returns it as its
 * OnUserActionsInteractionListener.
 */
package com.a3.sgt.ui.alertbar

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.a3.sgt.R
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch

class SipayAlertBarFragment : AlertBarFragment() {

    override fun initLayout() {
        FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.BANNERHOME_VERIFY_PAYMENT)
    }

    /**
     * Unregistering before super.onPause keeps the receiver paired with the registration in
     * onResume, while context is still attached.
     */
    override fun onPause() {
        unregisterReceivers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.alertBarState.observe(viewLifecycleOwner) { onUpdatePaymentClicked() }
    }

    private fun registerReceivers() {
        // The first filter matches the login-changed and notification-modified actions; because of
        // the DEFAULT category, intents must carry no categories or only that one.
        val filter = IntentFilter("com.a3.sgt.action.USER_LOGIN_CHANGED")
        filter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        filter.addCategory(Intent.CATEGORY_DEFAULT)

        // The second filter targets the user-refresh action and is registered on the same receiver
        // object.
        val refreshUserFilter = IntentFilter("com.a3.sgt.action.REFRESH_USER")
        filter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        refreshUserFilter.addCategory(Intent.CATEGORY_DEFAULT)

        // With no context, neither filter is registered.
        context?.let {
            // With RECEIVER_NOT_EXPORTED, other apps cannot deliver these broadcasts.
            ContextCompat.registerReceiver(
                it,
                _userActionsBroadcastReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            ContextCompat.registerReceiver(
                it,
                _userActionsBroadcastReceiver,
                refreshUserFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    private fun unregisterReceivers() {
        context?.unregisterReceiver(_userActionsBroadcastReceiver)
    }

    private fun onUpdatePaymentClicked() {
        if (hmsCrashService.isHuaweiSupported(requireContext())) {
            // If userAlert or its url is null, the click does nothing and gives no fallback.
            userAlert?.url?.let { redirectUrl ->
                activity?.let {
                    navigator.openChromeTabResult(
                        it,
                        getString(R.string.update_payment_method),
                        "https://www.videoplayer.example//usuario/actualizacion-pago",
                        buildRedirectParams(redirectUrl),
                    )
                }
            }
        } else {
            updateUserAlertFragment()
        }
    }

    /**
     * Sends the alert's URL as "redirect" together with the entry-point value. A null result falls
     * back to an empty map.
     */
    private fun buildRedirectParams(redirectUrl: String): Map<String, Any> {
        return createEventParams(
            Pair.create("redirect", redirectUrl),
            Pair.create("typeOfEntryPoint", FunnelConstants.AccessPointValue.VERIFY_SIPAY_ALERT),
        ) as Map<String, Any>? ?: hashMapOf()
    }

    /**
     * The receiver is built when the fragment is constructed, so it exists before onResume first
     * registers it.
     */
    private val _userActionsBroadcastReceiver = object :
        UserActionsBroadcastReceiver() {
        override fun getListener(context: Context): UserActionsBroadcastReceiver.OnUserActionsInteractionListener {
            // This hands broadcast callbacks to the fragment, which must therefore be a subtype of
            // OnUserActionsInteractionListener.
            return this@SipayAlertBarFragment
        }
    }

    companion object {
        /**
         * Declared as the base AlertBarFragment type, so callers see only the base API.
         */
        fun create(): AlertBarFragment {
            return SipayAlertBarFragment()
        }
    }
}
