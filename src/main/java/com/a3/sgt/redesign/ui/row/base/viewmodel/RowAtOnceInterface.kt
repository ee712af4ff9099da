/*
 * Contract for a view model that loads a batch of rows keyed by position. It exposes the rows and
 * a progress flag as LiveData. Callers can reset the batch, load single rows directly or from
 * href, title and subtitle, and report scrolling inside one row so it can page further.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.DataForRowViewModel
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO

interface RowAtOnceInterface {
    val progressEvents: LiveData<UiEvent.ProgressView>
    val rows: LiveData<List<RowVO?>>
    fun isLoading(): Boolean
    fun loadRow(
        position: Int,
        rowType: RowTypeVO?,
        href: String?,
        isRecommended: Boolean,
        advGoogle: AdvGoogle? = null,
        refresh: Boolean? = false
    )
    fun loadRowData(position: Int, rowType: RowTypeVO?, href: String?, title: String?, subtitle: String?)
    fun setLoading(loading: Boolean)
    fun setRows(datas: List<DataForRowViewModel>)
    fun onRowScrolled(position: Int, lastVisibleIndex: Int, itemCount: Int)
}
