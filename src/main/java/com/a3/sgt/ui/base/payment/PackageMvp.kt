/*
 * Declares the view contract that PackagePresenter drives: a package list on success, or on
 * failure either a visibility error with optional detail or a generic error.
 */
package com.a3.sgt.ui.base.payment

import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.ApiVisibilityErrorDetail
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.ui.base.MvpView
import java.util.ArrayList

interface PackageMvp: MvpView {
    fun showPackages(packages:ArrayList<PackagesAndSubscription>)
    fun showVisibilityError(
        type: DataManagerError.APIErrorType,
        apiVisibilityErrorDetail: ApiVisibilityErrorDetail?
    )
    fun showGenericError()
}
