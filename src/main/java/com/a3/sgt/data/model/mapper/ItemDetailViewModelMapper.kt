/*
 * Declares how an episode page with player data, or a clip page with player data, is turned into
 * one ItemDetailViewModel.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.ItemDetailViewModel
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

interface ItemDetailViewModelMapper {
  /**
   * The page is passed apart from the pair.
   */
  fun mapToItemDetailViewModel(
    page: PageEpisodeBO,
    playerPageEpisodeData: Pair<PageEpisodeBO, PlayerVideoBO>
  ): ItemDetailViewModel

  /**
   * Unlike mapToItemDetailViewModel, the pair holds a clip page, while the separate page argument
   * is still an episode page.
   */
  fun mapClipPageToItemDetailViewModel(
    page: PageEpisodeBO,
    playerPageEpisodeData: Pair<PageClipBO, PlayerVideoBO>
  ): ItemDetailViewModel
}
