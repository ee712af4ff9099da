/*
 * Holds process-wide SSAI switches in a singleton and answers, per content type, whether
 * server-side ad insertion is on. setSsaiEnabled replaces all three switches in one call.
 */
package com.velrilix.atresplayercore.sharedlite.player.ads

object A3PAdInsertionType {

    enum class AdInsertionContentType {
        LIVE, START_OVER, VOD, U7D
    }

    private var liveSsaiEnabled: Boolean = false
    private var startOverSsaiEnabled: Boolean = false
    private var vodSsaiEnabled: Boolean = false

    /**
     * Only LIVE reads a stored switch. START_OVER, VOD and U7D answer true whatever was set.
     */
    fun isSsaiEnabled(type: AdInsertionContentType): Boolean = when (type) {
        AdInsertionContentType.LIVE -> liveSsaiEnabled
        AdInsertionContentType.START_OVER, AdInsertionContentType.VOD, AdInsertionContentType.U7D -> true
    }

    fun setSsaiEnabled(
        liveSSAIEnabled: Boolean,
        startOverSSAIEnabled: Boolean,
        vodSSAIEnabled: Boolean
    ) {
        liveSsaiEnabled = liveSSAIEnabled
        startOverSsaiEnabled = startOverSSAIEnabled
        vodSsaiEnabled = vodSSAIEnabled
    }
}
