/*
 * Callbacks MosaicRowPresenter uses to drive MosaicRowFragment: progress, errors, the loaded row,
 * and the outcome of a promotion login check for a tapped item.
 */
package com.a3.sgt.redesign.ui.row.mosaic

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.MosaicRowViewModel
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse

interface MosaicRowMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showMosaicRow(row: Row, mosaicRowViewModel: MosaicRowViewModel)

    fun handleLoginResponse(loginResponse: LoginNavigationResponse?, itemViewModel: Any,
                            itemPosition: Int)
}
