/*
 * Converts an Android custom player DTO into its business object.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.AndroidCustomPlayerDTO
import com.velrilix.atresplayercore.usecase.entity.AndroidCustomPlayerBO

class AndroidCustomPlayerMapper {
    /**
     * Missing lists become empty lists and missing flags become false, so a DTO with no fields
     * yields everything disabled with no ids.
     */
    fun mapAndroidCustomPlayer(androidCustomPlayer: AndroidCustomPlayerDTO) = AndroidCustomPlayerBO(
            versionsEnabled = androidCustomPlayer.versionsEnabled?.toList() ?: listOf(),
            allContentEnabled = androidCustomPlayer.allContentEnabled ?: false,
            contentIds = androidCustomPlayer.contentIds?.toList() ?: listOf(),
            channelIds = androidCustomPlayer.channelIds?.toList() ?: listOf(),
            preloadEnabled = androidCustomPlayer.preloadEnabled ?: false
    )
}
