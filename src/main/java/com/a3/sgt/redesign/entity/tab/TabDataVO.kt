/*
 * Parcelable description of one tab: its title, layout type, detail content id, row list and
 * optional more-info data.
 */
package com.a3.sgt.redesign.entity.tab

import android.os.Parcelable
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabDataVO(
    val titleTab: String,
    val type: TabType,
    val contentIdDetail: String,
    val viewType: ViewDetailType,
    val dataList: List<TabRowVO>,
    val dataMoreInfo: TabMoreInfoVO? = null,
    val isPagePodcast: Boolean? = false,
    val cwCurrentContentId: String? = null,
    val isPageVertical: Boolean? = false
) : Parcelable
