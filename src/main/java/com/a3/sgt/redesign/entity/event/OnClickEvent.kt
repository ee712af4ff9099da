/*
 * Defines the click events the UI can emit as a sealed set of Parcelable values under EventVO, so
 * a `when` over them can cover all four subclasses without an else branch.
 */
package com.a3.sgt.redesign.entity.event

import android.os.Parcelable
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.ui.widget.DownloadState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class OnClickEvent: EventVO() {
    @Parcelize
    data class OnItemRow(   val rowPosition: Int,
                            val rowTitle: String,
                            val rowRecommended: Boolean,
                            val rowType: RowTypeVO,
                            val isHomeRow: Boolean,
                            val itemPosition: Int,
                            val itemRow: ItemRowVO,
                            val tagButton: TagType? = null) : OnClickEvent(), Parcelable {

        /**
         * tagButton defaults to null; only callers that pass STARTOVER or LIVE set it, so
         * receivers must handle the null case.
         */
        enum class TagType { STARTOVER, LIVE }

    }

    @Parcelize
    data class OnPlayDownloadItemRow(val itemPosition: Int,
                                     val contentId: String) : OnClickEvent(),
        Parcelable

    @Parcelize
    data class OnItemDownload(val downloadState: @RawValue DownloadState,
                              val positionItem: Int,
                              val itemRow: ItemRowVO) : OnClickEvent(),
        Parcelable

    /**
     * OnShareUrl carries the url string exactly as given.
     */
    @Parcelize
    data class OnShareUrl(
        val url: String
    ) : OnClickEvent(), Parcelable
}
