/*
 * Callbacks the presenter uses to move its row view between progress, content and error states.
 */
package com.a3.sgt.redesign.ui.row.verticals

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.VerticalsRowViewModel

interface VerticalsRowMvpView : MvpView {

    fun showVerticalsRow(viewModel: VerticalsRowViewModel)

    fun showProgress()

    fun showError()

    fun hideProgress()

}
