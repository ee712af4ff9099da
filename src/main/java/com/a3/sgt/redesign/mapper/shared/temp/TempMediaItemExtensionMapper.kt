package com.a3.sgt.redesign.mapper.shared.temp

import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.a3.sgt.ui.player.MediaItemExtension
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO

interface TempMediaItemExtensionMapper {
    /**
     * Builds the player's media item extension; a null video gives null.
     */
    fun toMediaItemExtension(
        bo: PlayerVideoBO?,
        sectionId: String?,
        isStartOver: Boolean,
        showStartOverAbility: Boolean,
        sectionList: List<PurchasesPackageBO>?
    ): MediaItemExtension?
}
