/*
 * Callbacks a checkout screen exposes for errors, progress, closing and purchase.
 */
package com.a3.sgt.ui.checkout

import com.a3.sgt.ui.base.MvpView

interface CheckoutMvpView : MvpView {

    fun showCheckoutError()

    fun setProgressVisible(isVisible: Boolean)

    fun finish()

    fun setPurchaseEnabled(isEnabled: Boolean)

}
