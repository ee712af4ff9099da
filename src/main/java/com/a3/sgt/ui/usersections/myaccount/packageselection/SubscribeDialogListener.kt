/*
 * Receives the dialog action a user picked, with its subscription id and package name.
 */
package com.a3.sgt.ui.usersections.myaccount.packageselection

interface SubscribeDialogListener {
    fun onActionSelected(action: DialogAction, subscriptionId: String, packageName: String?)
}
