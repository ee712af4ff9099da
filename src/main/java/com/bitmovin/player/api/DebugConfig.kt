package com.bitmovin.player.api

/**
 * General debug configuration.
 */
object DebugConfig {
    /**
     * Allows player to log debugging information.
     */
    @JvmStatic
    var isLoggingEnabled: Boolean = false
}
