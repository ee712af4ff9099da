/*
 * Shows alerts for a logged-in user as dialogs in its child fragment manager, driven by a
 * presenter that calls back through UserAlertMvpView. On attach it injects its dependencies from
 * the activity's application component and then attaches the presenter, which is detached when the
 * view is destroyed. Dialog button callbacks turn the dialog type into tracking calls and, for the
 * payment alerts, into a browser tab opened through Navigator. When the mHMSCrashServices check
 * fails, a purchase error dialog is shown instead, and its dismissal opens the help dialog. A
 * shared firstLaunch flag decides whether a new view checks login status or loads alerts directly.
 */
package com.a3.sgt.ui.useralert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import com.a3.sgt.R
import com.a3.sgt.data.model.PackageErrorText
import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.databinding.FragmentVoidBinding
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment.DialogType
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.utils.shop.HMSCrashServices
import javax.inject.Inject

/**
 * Fragment that handles alerts for the logged user.
 * When closed, it removes itself from its container.
 */
class UserAlertFragment : BaseSupportFragment<FragmentVoidBinding>(), UserAlertMvpView, GenericDialogListener {

    @Inject lateinit var userAlertPresenter: UserAlertPresenter
    @Inject lateinit var mHMSCrashServices: HMSCrashServices
    @Inject lateinit var mNavigator: Navigator

    /**
     * Last alert accepted by showAlert; the USER_SIPAY_ALERT branch of onDialogPositive reads its
     * url.
     */
    private var mUserAlert: UserAlertVO? = null
    /**
     * Set only in showAlert; the dialog callbacks use their own dialogType parameter instead.
     */
    private lateinit var dialogType: DialogType

    /**
     * A getter, so the parameters are rebuilt on every read; an empty map is used when
     * createEventParams yields null.
     */
    private val errorPaymentParams: Map<String, String> get() = createEventParams(
        Pair.create("typeOfEntryPoint", FunnelConstants.AccessPointValue.ERROR_PAYMENT_MODAL)
    ) as Map<String, String>? ?: HashMap()

    /**
     * Same fallback as errorPaymentParams, but also carries the given url under "redirect".
     */
    private fun getSipayParams(url: String): Map<String, String> {
        return createEventParams(
            Pair.create("redirect", url),
            Pair.create(
                "typeOfEntryPoint",
                FunnelConstants.AccessPointValue.VERIFY_SIPAY_MODAL
            )
        ) as Map<String, String>? ?: HashMap()
    }

    /**
     * Only SIPAY_RETOKEN_ISSUE gets its own dialog type; every other alert type uses USER_ALERT.
     */
    private fun UserAlertVO.dialogTypeFor(): DialogType = when (type) {
        UserAlertType.SIPAY_RETOKEN_ISSUE -> DialogType.USER_SIPAY_ALERT

        else -> DialogType.USER_ALERT
    }

    /**
     * Nothing is shown when the fragment has no context; the dismissal of this dialog is handled
     * in onDialogDismissed.
     */
    private fun showPurchaseError() {
        context?.let {
            GenericDialogFragment.newInstanceWithMessage(
                DialogType.SUBSCRIPTION_ERROR_WITH_HELP,
                getString(PackageErrorText.PURCHASE_UNKNOWN_ERROR.resource), it)
                .show(childFragmentManager, "GenericDialogFragment")
        }
    }

    override fun close() {
        // commit schedules the removal rather than running it at once.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentVoidBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AppComponentDisplayer)?.applicationComponent?.apply {
            userComponentBuilder?.create()?.injectUserAlertFragment(this@UserAlertFragment)
            (activity as? BaseActivity<*>)?.helpComponent =
                DaggerHelpComponent.builder()
                    .applicationComponent(this)
                    .build()
        }
        userAlertPresenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        userAlertPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firstLaunch is a companion flag shared by all instances and changed only through
        // updateFirstLaunch.
        if (firstLaunch) {
            userAlertPresenter.checkUserLoginStatus()
        } else {
            userAlertPresenter.loadUserAlerts()
        }
    }

    override fun retry() {
        userAlertPresenter.loadUserAlerts()
    }

    override fun showAlert(alert: UserAlertVO) {
        // Both pending types are ignored, so no dialog appears and mUserAlert keeps its previous
        // value.
        if (alert.type != UserAlertType.PENDING_DOWNGRADE && alert.type != UserAlertType.PENDING_DISNEY_LINK) {
            mUserAlert = alert
            context?.let {
                dialogType = alert.dialogTypeFor()
                GenericDialogFragment.newInstance(dialogType, it)
                    .show(childFragmentManager, "GenericDialogFragment")
            }
        }
    }

    override fun onDialogPositive(dialogType: DialogType) {
        when (dialogType) {
            DialogType.USER_ALERT -> {
                // The "actualizar" event and the payment method tab happen only when this check
                // passes; otherwise only the purchase error dialog appears.
                if (mHMSCrashServices.isHuaweiSupported(requireContext())) {
                    userAlertPresenter.displayEventType("actualizar")
                    activity?.let {
                        val userAccountUrl = "https://www.videoplatform.example//usuario/cuenta/metodos-de-pago"
                        mNavigator.openChromeTabResult(it,
                            getString(R.string.menu_configuration_account_payment_method), userAccountUrl, errorPaymentParams)
                    }
                } else {
                    showPurchaseError()
                }
            }

            DialogType.USER_SIPAY_ALERT -> {
                // Runs only when showAlert has stored an alert; the tab opens only if that alert
                // has a url and the fragment has an activity.
                mUserAlert?.let {
                    userAlertPresenter.launchSipayAction(requireContext(), FunnelConstants.ActionValue.VERIFY)
                    if (mHMSCrashServices.isHuaweiSupported(requireContext())) {
                        val urlSipay = mUserAlert?.url
                        urlSipay?.let { url ->
                            activity?.let { activity ->
                                mNavigator.openChromeTabResult(
                                    activity,
                                    getString(R.string.sipay_alert_title),
                                    "https://www.videoplatform.example//usuario/actualizacion-pago",
                                    getSipayParams(url)
                                )
                            }
                        }
                    } else {
                        showPurchaseError()
                    }
                }
                // Runs whatever happened above, so after the VERIFY action the CLOSE action is
                // also reported and the alert bar is dismissed.
                onDialogNegative(dialogType)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun onDialogNegative(dialogType: DialogType) {
        // Every dialog type reaches the dismissAlertBar call after this block, not only the two
        // alert types.
        when (dialogType) {
            DialogType.USER_ALERT -> {
                userAlertPresenter.displayEventType("cerrar")
            }
            DialogType.USER_SIPAY_ALERT -> {
                userAlertPresenter.launchSipayAction(requireContext(), FunnelConstants.ActionValue.CLOSE)
            }
            else -> {
                // Do nothing
            }
        }
        (activity as? BaseActivity<*>)?.dismissAlertBar()
    }

    override fun onDialogDismissed(dialogType: DialogType) {
        when (dialogType) {
            // The help dialog is shown on the activity's fragment manager once the purchase error
            // dialog from showPurchaseError is dismissed.
            DialogType.SUBSCRIPTION_ERROR_WITH_HELP -> {
                activity?.apply {
                    PlayerHelpDialogFragment.newInstance(false)
                        .show(supportFragmentManager, PlayerHelpDialogFragment::class.java.simpleName)
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun trackEvent(userAlertEvent: String) {
        LaunchHelper.trackPaymentMethodModal(context, userAlertEvent)
    }

    companion object {
        /**
         * Static, so a value set by updateFirstLaunch applies to every later instance for the rest
         * of the process.
         */
        private var firstLaunch = true

        fun newInstance(): UserAlertFragment = UserAlertFragment()

        fun updateFirstLaunch(firstLaunch: Boolean) {
            this.firstLaunch = firstLaunch
        }
    }
}
