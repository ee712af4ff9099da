/*
 * Callbacks the presenter uses to deliver a loaded paid-history page or an error message.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.PaidHistoryViewModel

interface PaidHistoryMvpView : MvpView {
  fun onError(error: String)
  fun showPaidHistory(history: PaidHistoryViewModel)
}
