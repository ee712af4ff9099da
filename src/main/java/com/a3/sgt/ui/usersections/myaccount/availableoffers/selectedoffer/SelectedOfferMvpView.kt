/*
 * Calls the presenter makes on this screen: show loaded data, report the checkout result, toggle
 * the loading overlay.
 */
package com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer

import com.a3.sgt.data.model.SelectedOfferDataVO
import com.a3.sgt.ui.base.MvpView

interface SelectedOfferMvpView : MvpView {
    fun showSelectedOffer(selectedOfferData: SelectedOfferDataVO)
    fun onSuccess()
    fun onError(error: String)
    fun showLoadingOverlay()
    fun hideLoadingOverlay()
}
