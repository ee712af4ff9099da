/*
 * Callbacks that U7DPresenter calls on the seven-day tab: rendering a loaded page and reporting a
 * load failure.
 */
package com.a3.sgt.ui.rowdetail.tablist.u7d

import com.a3.sgt.data.model.PageInfo
import com.a3.sgt.ui.base.U7DBaseMvpView
import com.a3.sgt.ui.model.ContentViewModel

interface U7DMvpView : U7DBaseMvpView {

    /**
     * Display the rows in the module.
     */
    fun showRows(rowsList: List<ContentViewModel?>, pageInfo: PageInfo?)

    fun onLoadError()
}
