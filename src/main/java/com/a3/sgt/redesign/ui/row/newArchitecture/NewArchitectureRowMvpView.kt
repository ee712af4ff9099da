/*
 * Callbacks the row presenter drives: progress around loading, then either showRow or showError.
 */
package com.a3.sgt.redesign.ui.row.newArchitecture

import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.ui.base.MvpView

interface NewArchitectureRowMvpView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showRow(rowVO: RowVO?)
    fun showError()

}
