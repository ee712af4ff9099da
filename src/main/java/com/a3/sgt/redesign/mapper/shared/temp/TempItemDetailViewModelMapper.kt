/*
 * Declares how an episode page, with an optional player video, becomes the item detail view model.
 */
package com.a3.sgt.redesign.mapper.shared.temp

import com.a3.sgt.ui.model.ItemDetailViewModel
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

interface TempItemDetailViewModelMapper {
    fun toItemDetailViewModel(page: PageEpisodeBO, playerVideo: PlayerVideoBO?): ItemDetailViewModel
}
