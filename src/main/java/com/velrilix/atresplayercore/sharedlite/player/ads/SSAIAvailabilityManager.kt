/*
 * Contract for choosing which stream source types to request for a content type, and for
 * recognising SSAI MIME strings.
 */
package com.velrilix.atresplayercore.sharedlite.player.ads

interface SSAIAvailabilityManager {
    fun getAvailableSourceTypes(
        adInsertionContentType: A3PAdInsertionType.AdInsertionContentType,
        playerConfigSSAIAvailable: () -> Boolean
    ): List<SSAIAvailabilityManagerImpl.SourceType>

    fun isSsaiSourceType(sourceType: String): Boolean
}
