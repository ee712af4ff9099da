/*
 * Callbacks through which ImageRowFragment receives progress and error state, the loaded row, and
 * a LoginNavigationResponse for a clicked promotion and its position.
 */
package com.a3.sgt.redesign.ui.row.image

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.ImageRowViewModel
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse

interface ImageRowMvpView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showError()

    fun showImageRow(imageRowViewModel: ImageRowViewModel)

    fun onLoginNavigationResult(
        loginNavigationResponse: LoginNavigationResponse?,
        promotionData: Any,
        position: Int
    )
}
