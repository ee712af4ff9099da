package com.a3.sgt

import com.velrilix.atresplayercore.usecase.entity.AndroidCustomPlayerBO

/**
 * Used to check in which freeWheel context have to be rendered the adds
 * depending on the feature flag
 */
object FreeWheelPlayerProvider {

    /**
     * Default config until setPlayerConfig is called; each call replaces the whole object.
     */
    private var playerConfig = AndroidCustomPlayerBO()

    fun getPlayerSlotId(id: String): String {
        // The renderer slot needs both the listed version and an id match (or allContentEnabled);
        // anything else gets the live slot.
        return if (playerConfig.versionsEnabled.contains("5.28.0.h") &&
            (playerConfig.allContentEnabled ||
                playerConfig.channelIds.contains(id) ||
                playerConfig.contentIds.contains(id))
        ) {
            "514966:atres_android_live_custom_player_renderer"
        } else {
            "514966:atres_android_live"
        }
    }

    fun isPreloadEnabled(): Boolean {
        return playerConfig.preloadEnabled
    }

    fun setPlayerConfig(value: AndroidCustomPlayerBO) {
        playerConfig = value
    }
}
