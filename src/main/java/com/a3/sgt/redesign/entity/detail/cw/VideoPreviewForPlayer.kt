/*
 * Plain, non-Parcelable pair of the same nullable item-detail and media data that CWEpisodeVO also
 * carries.
 */
package com.a3.sgt.redesign.entity.detail.cw

import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension

data class VideoPreviewForPlayer(
    val itemDetailViewModel: ItemDetailViewModel?,
    val mediaItemExtension: MediaItemExtension?
)
