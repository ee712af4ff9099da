/*
 * Maps a Parcelable to a click event by its runtime type, rebuilding the matched OnClickEvent
 * subtype as a new instance from the same field values. Four subtypes are handled, and anything
 * else becomes ErrorEvent.Mapper.
 */
package com.a3.sgt.redesign.mapper.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.OnClickEvent

class OnClickEventMapperImpl : OnClickEventMapper {

    override fun mapToEventVO(parcelable: Parcelable): EventVO {
        // OnItemRow copies eight fields by position, so any change to its constructor parameter
        // order must be mirrored here.
        return when (parcelable) {
            is OnClickEvent.OnItemRow -> OnClickEvent.OnItemRow(parcelable.rowPosition, parcelable.rowTitle, parcelable.rowRecommended, parcelable.rowType, parcelable.isHomeRow, parcelable.itemPosition, parcelable.itemRow, parcelable.tagButton)
            is OnClickEvent.OnShareUrl -> OnClickEvent.OnShareUrl(parcelable.url)
            is OnClickEvent.OnItemDownload -> OnClickEvent.OnItemDownload(parcelable.downloadState, parcelable.positionItem, parcelable.itemRow)
            is OnClickEvent.OnPlayDownloadItemRow -> OnClickEvent.OnPlayDownloadItemRow(parcelable.itemPosition, parcelable.contentId)
            else -> ErrorEvent.Mapper()
        }
    }
}
