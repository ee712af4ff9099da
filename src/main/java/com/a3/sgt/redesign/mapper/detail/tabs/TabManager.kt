/*
 * Defines how tag, face, format and episode detail pages are turned into the ordered list of tabs
 * they display, plus a check for whether a content type string is the short type.
 */
package com.a3.sgt.redesign.mapper.detail.tabs

import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO

interface TabManager {

    fun getTagTabs(input: TagDetailPageBO): List<TabDataVO>

    fun getFaceTabs(input: FaceDetailPageBO): List<TabDataVO>

    fun getFormatTabs(input: FormatDetailPageBO): List<TabDataVO>

    fun isShortType(type: String?): Boolean

    fun getEpisodeTabs(input: PageEpisodeBO, viewType: ViewDetailType): List<TabDataVO>

}
