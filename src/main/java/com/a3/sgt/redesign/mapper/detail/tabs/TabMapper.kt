/*
 * Gives TabManagerImpl the tab content for each row and the more-info data shown in the info tab
 * of episode and format pages.
 */
package com.a3.sgt.redesign.mapper.detail.tabs

import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO
import com.a3.sgt.redesign.entity.tab.TabRowVO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO

interface TabMapper {

    fun episodeMoreInfo(input: PageEpisodeBO): TabMoreInfoVO

    fun mapRow(input: RowBO): TabRowVO

    fun formatMoreInfo(input: FormatDetailPageBO): TabMoreInfoVO

}
