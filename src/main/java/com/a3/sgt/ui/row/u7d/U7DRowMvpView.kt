package com.a3.sgt.ui.row.u7d

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.U7DBaseMvpView
import com.a3.sgt.ui.model.ContentViewModel

/**
 * Defines the u7d list fragment methods in the mvp paradigm.
 */
interface U7DRowMvpView : U7DBaseMvpView {
    /**
     * Delivers a loaded row together with its items, already mapped to view models.
     */
    fun showRowItems(row: Row, items: List<ContentViewModel>)
    fun showProgress()
    fun hideProgress()
    fun showError()
}
