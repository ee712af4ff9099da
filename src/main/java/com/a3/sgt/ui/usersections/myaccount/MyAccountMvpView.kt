/*
 * Receives the account screen's payment data and alert list; a null alert list signals a failed
 * load.
 */
package com.a3.sgt.ui.usersections.myaccount

import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.ui.base.MvpView

interface MyAccountMvpView : MvpView {

    fun showPaymentData(paymentData: MyAccountPaymentData)

    fun showUserAlerts(userAlerts: List<UserAlertVO>?)
}
