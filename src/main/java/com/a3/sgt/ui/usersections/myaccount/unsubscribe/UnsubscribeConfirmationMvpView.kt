/*
 * Callbacks the presenter uses to report a cancellation response, or a failed request, back to the
 * screen.
 */
package com.a3.sgt.ui.usersections.myaccount.unsubscribe

import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.ui.base.MvpView

interface UnsubscribeConfirmationMvpView : MvpView {
    fun onSubscriptionCancelled(
        response: PackageSubscriptionResponse,
        id: String
    )

    fun onUnsubscribeError()
}
