/*
 * Declares the contract for a personal section's view model: a first-load flag, observable
 * progress events and rows, fixed section definitions, merging of API and offline rows, and a
 * refresh.
 */
package com.a3.sgt.redesign.ui.myatresplayer.section

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.DataForRowViewModel
import com.a3.sgt.redesign.entity.row.RowVO

interface MyAtresplayerSectionInterface {

    fun setInitialLoadDone(value: Boolean)
    fun isInitialLoadDone(): Boolean

    //To show progress dialog
    fun getUiEvents(): LiveData<UiEvent>
    fun getRows(): LiveData<List<RowVO?>>
    fun getSections(): List<DataForRowViewModel>

    fun mergeRows(
        rowApi: List<RowVO?>?,
        rowOffline: List<RowVO?>?
    ): List<RowVO>

    fun refreshData()

}
