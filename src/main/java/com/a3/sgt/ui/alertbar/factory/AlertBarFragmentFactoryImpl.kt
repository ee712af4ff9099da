/*
 * Chooses the alert-bar fragment for a user alert by its type. Each of the four listed types gets
 * its own fragment; any other type yields null, meaning no bar is shown.
 */
package com.a3.sgt.ui.alertbar.factory

import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.ui.alertbar.ExternalAlertBarFragment
import com.a3.sgt.ui.alertbar.PaymentMethodAlertBarBarFragment
import com.a3.sgt.ui.alertbar.SipayAlertBarFragment
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.alertbar.downgrade.DowngradeAlertBarBarFragment

class AlertBarFragmentFactoryImpl : AlertFragmentFactory {

    /**
     * The return type narrows the interface's Fragment? to AlertBarFragment?, which Kotlin allows
     * for an override because AlertBarFragment must be a Fragment subtype.
     */
    override fun createAlertFragment(userAlertVo: UserAlertVO) : AlertBarFragment? {
        return when (userAlertVo.type) {
            UserAlertType.PAYMENT_METHOD_ISSUE -> {
                PaymentMethodAlertBarBarFragment.create()
            }
            UserAlertType.SIPAY_RETOKEN_ISSUE -> {
                SipayAlertBarFragment.create()
            }
            UserAlertType.PENDING_DOWNGRADE -> {
                DowngradeAlertBarBarFragment.newInstance()
            }
            UserAlertType.PENDING_DISNEY_LINK -> {
                ExternalAlertBarFragment.create()
            }

            else -> {
                // Callers must handle null, including for any alert type this when does not list.
                null
            }
        }
    }
}
