/*
 * Declares the contract for selecting download items: a long click or selectItem builds a
 * selection, integer LiveData and the selected row describe it, and deleteItems, removeDownload
 * and clearSelection act on downloads or on the selection.
 */
package com.a3.sgt.redesign.ui.myatresplayer.selectviewmodel

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnLongClickEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.ui.model.DownloadViewModel

interface ItemSelectedInterface {

    /**
     * Called with no argument, this passes null, and the implementation decides which items that
     * covers.
     */
    fun deleteItems(onItemRows: List<DownloadViewModel>? = null)

    fun clearSelection()

    fun isSelectionActive(): Boolean

    fun getSelectedItems(): LiveData<Int>
    fun getSelectedRow(): ItemRowSelectedVO?

    fun selectItem(id: String, droidSeason: DownloadViewModel)

    fun onItemLongClick(onItemRow: OnLongClickEvent.OnItemRow)

    val selectionEvents: LiveData<EventVO>

    fun removeDownload(id: String)

}
