/*
 * View contract for the premiere row: the presenter shows progress, then delivers either a row or
 * an error, hiding progress in both cases.
 */
package com.a3.sgt.redesign.ui.row.premiere

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.PremiereRowViewModel

interface PremiereRowMvpView : MvpView {
    fun showRow(premiereRowViewModel: PremiereRowViewModel)

    fun showError()

    fun showProgress()

    fun hideProgress()
}
