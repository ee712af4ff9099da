/*
 * Maps a Parcelable to a UI event by its runtime type, rebuilding ProgressView,
 * UpdateViewOfItemSelected or UpdateViewFollow as new instances with the same field values.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent

class UiEventMapperImpl : UiEventMapper {

    override fun mapToEventVO(parcelable: Parcelable): EventVO {
        // ProgressView keeps both showLoading and text, while any unmatched type yields
        // ErrorEvent.Mapper.
        return when (parcelable) {
            is UiEvent.ProgressView -> UiEvent.ProgressView(parcelable.showLoading, parcelable.text)
            is UiEvent.UpdateViewOfItemSelected -> UiEvent.UpdateViewOfItemSelected(parcelable.text)
            is UiEvent.UpdateViewFollow -> UiEvent.UpdateViewFollow(parcelable.text)
            else -> ErrorEvent.Mapper()
        }
    }

}
