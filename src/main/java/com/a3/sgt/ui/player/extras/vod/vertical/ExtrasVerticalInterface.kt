/*
 * Declares the single conversion of a row item into an episode view model.
 */
package com.a3.sgt.ui.player.extras.vod.vertical

import com.a3.sgt.redesign.entity.row.ItemRowVO
import com.a3.sgt.ui.model.EpisodeViewModel

interface ExtrasVerticalInterface {
    fun mapRowToEpisode(item: ItemRowVO): EpisodeViewModel
}
