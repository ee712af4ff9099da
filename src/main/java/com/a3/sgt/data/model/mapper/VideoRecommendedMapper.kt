/*
 * Contract for building a VideoRecommended from an episode page, from a clip paired with its
 * player video, or from an item detail view model. Each of the last two also takes the episode
 * page.
 */
package com.a3.sgt.data.model.mapper

import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.nextcontent.VideoRecommended
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

interface VideoRecommendedMapper {

    fun maPageEpisodeBoToVideoRecommended(pageEpisodeBO: PageEpisodeBO): VideoRecommended

    fun mapClipToVideoRecommended(
        pair: Pair<PageClipBO, PlayerVideoBO>,
        pageEpisodeBO: PageEpisodeBO
    ): VideoRecommended

    fun mapItemDetailViewModelToVideoRecommended(
        itemDetailViewModel: ItemDetailViewModel,
        pageEpisodeBO: PageEpisodeBO
    ): VideoRecommended
}
