/*
 * Callback for subscription rows: the action icon tap, and the subtitle tap when there is a paid
 * error.
 */
package com.a3.sgt.ui.widget.packageofferview

interface PackageSubscriptionListener {
    fun onSubscriptionClicked(
        id: String,
        stateType: SubscriptionStateType,
        unlinkOperator: Boolean,
    )

    fun onPaidErrorClicked()
}
