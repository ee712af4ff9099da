/*
 * Adds to the U7D base view a way to deliver a row's items by position.
 */
package com.a3.sgt.ui.row.u7d

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.U7DBaseMvpView
import com.a3.sgt.ui.model.ContentViewModel

interface U7DRowListMvpView :
    U7DBaseMvpView {
    fun updateRowItems(row: Row?, items: List<ContentViewModel>?,position: Int)
}
