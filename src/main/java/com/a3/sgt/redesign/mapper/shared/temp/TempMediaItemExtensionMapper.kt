package com.a3.sgt.redesign.mapper.shared.temp

import com.a3.sgt.ui.player.MediaItemExtension
import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

interface TempMediaItemExtensionMapper {
    /**
     * Builds the player's media item extension; only tags may be null.
     */
    fun toMediaItemExtension(
        playerVideo: PlayerVideoBO,
        title: String,
        isVertical: Boolean,
        isPodcast: Boolean,
        tags: List<CategoryBO>?
    ): MediaItemExtension
}
