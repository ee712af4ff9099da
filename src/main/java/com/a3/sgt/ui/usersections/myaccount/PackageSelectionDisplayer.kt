/*
 * View contract for showing a chosen package's name and price, then ending the loading state.
 */
package com.a3.sgt.ui.usersections.myaccount

import com.a3.sgt.ui.base.MvpView

interface PackageSelectionDisplayer : MvpView {
    fun showPackageName(packageName: String)
    fun showPackagePrice(packagePrice: String)
    fun hideLoading()
}
