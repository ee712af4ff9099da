/*
 * Contract the presenter uses to toggle progress and deliver the loaded row.
 */
package com.a3.sgt.redesign.ui.row.information

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.InfoRowViewModel

interface InfoRowMvpView : MvpView {
    fun hideProgress()
    fun showProgress()
    fun showInfoRow(infoRowViewModel: InfoRowViewModel?)
}
