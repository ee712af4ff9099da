/*
 * Declares the purchases-support screen contract: a purchase list or empty state, loading
 * indicators, callbacks for the user id and payment data, and display of a
 * NativeSubscriptionError.
 */
package com.a3.sgt.ui.base.payment

import com.a3.sgt.data.model.PurchaseSubscription
import com.a3.sgt.ui.base.MvpView

interface PackageSupportMvpView: MvpView {
    fun showPurchases(packagesEntityList: List<PurchaseSubscription>)
    fun loadUserPurchases()
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun onUserIdLoaded(id: String)
    fun showPaymentData(secret: String, subject: String, password: String?)
    fun showSubscriptionError(error: NativeSubscriptionError)
}
