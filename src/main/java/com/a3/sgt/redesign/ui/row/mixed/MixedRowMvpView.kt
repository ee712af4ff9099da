/*
 * Declares the callbacks a mixed row view implements: row data, progress, errors and the login
 * decision for a promotion item at a position.
 */
package com.a3.sgt.redesign.ui.row.mixed

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.MixedRowViewModel
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse

interface MvpViewPlaceholder

interface MixedRowMvpView: MvpView {
    fun onLoginNavigationResponse(response: LoginNavigationResponse?, promotionData: Any, position: Int)
    fun showRow(mixedRowViewModel: MixedRowViewModel)
    fun showProgress()
    fun hideProgress()
    fun showError()
}
