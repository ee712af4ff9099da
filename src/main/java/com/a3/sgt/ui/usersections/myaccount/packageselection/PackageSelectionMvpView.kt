/*
 * Screen callbacks driven by PackageSelectionPresenter on the main thread. Each result callback
 * receives the mapped response together with the subscription id the request was made for.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.ui.base.MvpView

interface PackageSelectionMvpView : MvpView {

    fun showSubscriptionResult(response: PackageSubscriptionResponse, id: String)

    fun showCancellableResult(response: PackageSubscriptionResponse, id: String)

    fun showReactivateResult(response: PackageSubscriptionResponse, id: String)

    fun showGenericError()

    fun showNoPackages()

    fun showRedirect(url: String)
}
