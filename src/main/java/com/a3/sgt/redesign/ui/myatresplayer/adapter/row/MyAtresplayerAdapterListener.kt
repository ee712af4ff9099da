package com.a3.sgt.redesign.ui.myatresplayer.adapter.row

import com.a3.sgt.redesign.entity.row.ItemRowVO

/**
 * Selection state shared between the host of the MyAtresplayer rows and each
 * per-row [MyAtresplayerItemRowAdapter].
 */
interface MyAtresplayerAdapterListener {
    /** True while selection mode is active. */
    val isSelectionMode: Boolean

    /** Whether [contentId], living in the row at [rowIndex], is currently
     * selected. */
    fun isSelected(rowIndex: Int, contentId: String): Boolean

    /** Called when [itemRow] in the row at [rowIndex] is long-pressed, or tapped
     * while selection mode is active. */
    fun onItemLongClick(rowIndex: Int, itemRow: ItemRowVO)
}
