/*
 * Contract for a view model that starts from rows already in hand, loads more as the list scrolls,
 * and exposes rows and progress as LiveData.
 */
package com.a3.sgt.redesign.ui.row.base.viewmodel

import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowVO

interface RowByScrollInterface {
    val progressEvents: LiveData<UiEvent.ProgressView>
    val rows: LiveData<List<RowVO?>>
    fun initRow(rows: List<RowVO>, advGoogle: AdvGoogle? = null, isRecommended: Boolean = false)
    fun onScrolled(lastVisiblePosition: Int, recyclerLoopIntervalSize: Int)
}
