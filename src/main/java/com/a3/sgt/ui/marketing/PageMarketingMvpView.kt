/*
 * Defines the callbacks PageMarketingPresenter uses to drive the marketing page: overlay, adapter
 * clearing, link and image flags, module list, alert value, refresh and page-view tracking.
 */
package com.a3.sgt.ui.marketing

import com.a3.sgt.data.model.PageMarketingModuleVO
import com.a3.sgt.ui.base.MvpView
import com.velrilix.atresplayercore.usecase.entity.PageMarketingTypeBO

interface PageMarketingMvpView : MvpView {
    fun showModules(modules: List<PageMarketingModuleVO>)
    fun showCircleImage(isCircleImage: Boolean)
    fun showAlert(alert: String?)
    fun trackPageOpened(pageMarketingTypeBO: PageMarketingTypeBO)
    fun setLinkable(isLinkable: Boolean)
    fun showLoadingOverlay()
    fun hideLoadingOverlay()
    fun clearAdapter()
    fun notifyAdapterChanged()
}
