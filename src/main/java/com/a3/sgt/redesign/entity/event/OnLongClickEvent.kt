/*
 * Carries the selection state behind a long click as one Parcelable event under EventVO.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import android.util.SparseArray
import com.a3.sgt.redesign.entity.row.ItemRowSelectedVO
import com.a3.sgt.redesign.entity.row.RowItemTypeVO
import kotlinx.parcelize.Parcelize

sealed class OnLongClickEvent: EventVO() {
    /**
     * onlyOneItemSelected is nullable, so receivers must check it for null.
     */
    @Parcelize
    data class OnItemRow(val itemSelectedSparseArray: SparseArray<Map<String, RowItemTypeVO>>,
                         val totalItemsSelectedSize: Int,
                         val areAllItemsSelected: Boolean,
                         val onlyOneItemSelected: ItemRowSelectedVO?) : OnLongClickEvent(), Parcelable
}
