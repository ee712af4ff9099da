/*
 * Maps a Parcelable to one of three NotifyDownloadEvent subtypes by its runtime type. Each is
 * rebuilt as a new instance carrying only the input's text.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.NotifyDownloadEvent

class NotifyDownloadEventMapperImpl : NotifyDownloadEventMapper {

    override fun mapToEventVO(parcelable: Parcelable): EventVO {
        // Unmatched types yield ErrorEvent.Mapper rather than an exception, so the caller sees a
        // failed mapping as an ordinary EventVO.
        return when (parcelable) {
            is NotifyDownloadEvent.DeleteItemOfMenu -> NotifyDownloadEvent.DeleteItemOfMenu(parcelable.text)
            is NotifyDownloadEvent.RenewDownloadOfSupRow -> NotifyDownloadEvent.RenewDownloadOfSupRow(parcelable.text)
            is NotifyDownloadEvent.DeleteItemOfSupRow -> NotifyDownloadEvent.DeleteItemOfSupRow(parcelable.text)
            else -> ErrorEvent.Mapper()
        }
    }
}
