/*
 * Exposes the row-to-episode conversion through an Android ViewModel. Every call goes straight to
 * the injected episode mapper, with no state or caching here.
 */
package com.a3.sgt.ui.player.extras.vod.vertical

import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.redesign.mapper.row.temp.TempEpisodeViewModelMapper
import com.a3.sgt.ui.model.EpisodeViewModel

class ExtrasVerticalViewModel(
    private val tempEpisodeMapper: TempEpisodeViewModelMapper
) : ViewModel(), ExtrasVerticalInterface {
    override fun mapRowToEpisode(item: ItemRowVO): EpisodeViewModel = tempEpisodeMapper.mapToEpisodeViewModel(item)
}
