package com.a3.sgt.ui.base.payment

import com.a3.sgt.ui.base.MvpView

interface PackageSupportMvpView: MvpView {
    fun showPurchases(packagesEntityList: List<Any>)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showMessage(error: String)
    fun showPaymentData(secret: String, subject: String, password: String)
    /**
     * The error's type supplies the string resource to display.
     */
    fun showSubscriptionError(error: NativeSubscriptionError)
}
