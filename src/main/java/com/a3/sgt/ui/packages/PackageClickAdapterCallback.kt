/*
 * Callbacks a package list adapter raises for link clicks, selections, loading changes and an
 * empty list.
 */
package com.a3.sgt.ui.packages

import com.a3.sgt.data.model.PackagesAndSubscription

interface PackageClickAdapterCallback {
    fun onUrlClicked(url: String)
    fun onPackageSelected(item: PackagesAndSubscription?, position: Int)
    fun onLoadingChanged(isLoading: Boolean)
    fun onPackageListEmpty()
}
