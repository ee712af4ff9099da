/*
 * Groups an episode's display state with nullable item-detail and media data into one value that
 * Parcelize makes Parcelable.
 */
package com.a3.sgt.redesign.entity.detail.cw

import android.os.Parcelable
import com.a3.sgt.ui.model.ItemDetailViewModel
import com.a3.sgt.ui.player.MediaItemExtension
import kotlinx.parcelize.Parcelize

@Parcelize
data class CWEpisodeVO(
    val cwEpisodeView: CWEpisodeView,
    val itemDetailViewModel: ItemDetailViewModel?,
    val mediaItemExtension: MediaItemExtension?
) : Parcelable
