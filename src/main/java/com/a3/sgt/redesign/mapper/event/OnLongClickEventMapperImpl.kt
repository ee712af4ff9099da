/*
 * Maps a Parcelable to a long-click event. Only OnLongClickEvent.OnItemRow is recognised, and it
 * is rebuilt with its selection array, the selected count and the two selection flags.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnLongClickEvent

class OnLongClickEventMapperImpl : OnLongClickEventMapper {

    override fun mapToEventVO(parcelable: Parcelable): EventVO {
        // Any other type returns ErrorEvent.Mapper.
        return when (parcelable) {
            is OnLongClickEvent.OnItemRow -> OnLongClickEvent.OnItemRow(parcelable.itemSelectedSparseArray, parcelable.totalItemsSelectedSize, parcelable.areAllItemsSelected, parcelable.onlyOneItemSelected)
            else -> ErrorEvent.Mapper()
        }

    }
}
