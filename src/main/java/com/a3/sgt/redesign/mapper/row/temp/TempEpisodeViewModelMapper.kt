/*
 * Declares conversion of one row item into an EpisodeViewModel.
 */
package com.a3.sgt.redesign.mapper.row.temp

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.model.EpisodeViewModel

interface TempEpisodeViewModelMapper {
    fun mapToEpisodeViewModel(item: ItemRowVO): EpisodeViewModel
}
