/*
 * Maps each content type to an ordered list of SourceType values whose MIME strings identify
 * stream formats. getAvailableSourceTypes dispatches on the content type and reads the caller's
 * config lambda once. It combines that value with the shared switches in A3PAdInsertionType to
 * choose between two list builders. Live gets HLS lists, start-over gets HLS alone, and VOD and
 * U7D get the DASH family plus audio.
 */
package com.velrilix.atresplayercore.sharedlite.player.ads

class SSAIAvailabilityManagerImpl : SSAIAvailabilityManager {

    /**
     * valueType holds the MIME string that isSsaiSourceType compares against, so editing a string
     * changes which incoming types match.
     */
    enum class SourceType(val valueType: String) {
        HLS("application/vnd.apple.mpegurl"),
        DASH("application/dash+xml"),
        DASH_4K("application/dash4K+xml"),
        DASH_HEVC("application/dash+hevc"),
        HLS_SSAI("application/hls+ssai"),
        DASH_SSAI("application/dash+ssai"),

        AUDIO("audio/mpeg")
    }

    /**
     * Returns either the two-entry list with HLS_SSAI ahead of plain HLS, or HLS alone.
     */
    private fun liveSourceTypes(playerConfigSSAIAvailable: Boolean): List<SourceType> =
        if (isSsaiDisabled(A3PAdInsertionType.AdInsertionContentType.LIVE) && playerConfigSSAIAvailable)
            hlsSsaiSourceTypes()
        else
            hlsSourceTypes()

    /**
     * Each builder creates a new list on every call, so a caller that edits a returned mutable
     * list leaves later results untouched.
     */
    private fun hlsSsaiSourceTypes(): MutableList<SourceType> = mutableListOf(
        SourceType.HLS_SSAI,
        SourceType.HLS,
    )

    private fun hlsSourceTypes(): List<SourceType> = listOf(SourceType.HLS)

    private fun startOverSourceTypes(playerConfigSSAIAvailable: Boolean): List<SourceType> =
        if (isSsaiDisabled(A3PAdInsertionType.AdInsertionContentType.START_OVER) && playerConfigSSAIAvailable)
            startOverHlsSourceTypes()
        else
            startOverFallbackSourceTypes()

    private fun isSsaiDisabled(adInsertionContentType: A3PAdInsertionType.AdInsertionContentType): Boolean =
        !A3PAdInsertionType.isSsaiEnabled(adInsertionContentType)

    private fun startOverHlsSourceTypes(): List<SourceType> = listOf(
        SourceType.HLS
    )

    private fun startOverFallbackSourceTypes(): List<SourceType> = listOf(
        SourceType.HLS
    )

    private fun u7dSourceTypes(playerConfigSSAIAvailable: Boolean): MutableList<SourceType> = if (isSsaiDisabled(A3PAdInsertionType.AdInsertionContentType.U7D) && playerConfigSSAIAvailable) dashSourceTypes() else dashFallbackSourceTypes()

    private fun vodSourceTypes(playerConfigSSAIAvailable: Boolean): MutableList<SourceType> =
        if (isSsaiDisabled(A3PAdInsertionType.AdInsertionContentType.VOD) && playerConfigSSAIAvailable)
            dashSourceTypes()
        else
            dashFallbackSourceTypes()

    /**
     * Callers receive the list in this order: HEVC, 4K, plain DASH, then audio.
     */
    private fun dashSourceTypes(): MutableList<SourceType> = mutableListOf(
        SourceType.DASH_HEVC,
        SourceType.DASH_4K,
        SourceType.DASH,
        SourceType.AUDIO
    )

    private fun dashFallbackSourceTypes(): MutableList<SourceType> = mutableListOf(
        SourceType.DASH_HEVC,
        SourceType.DASH_4K,
        SourceType.DASH,
        SourceType.AUDIO
    )

    /**
     * The lambda is called only inside the matching branch, exactly once per lookup, so any cost
     * or side effect it has happens once.
     */
    override fun getAvailableSourceTypes(
        adInsertionContentType: A3PAdInsertionType.AdInsertionContentType,
        playerConfigSSAIAvailable: () -> Boolean
    ): List<SourceType> = when (adInsertionContentType) {
        A3PAdInsertionType.AdInsertionContentType.LIVE -> liveSourceTypes(playerConfigSSAIAvailable())
        A3PAdInsertionType.AdInsertionContentType.START_OVER -> startOverSourceTypes(playerConfigSSAIAvailable())
        A3PAdInsertionType.AdInsertionContentType.VOD -> vodSourceTypes(playerConfigSSAIAvailable())
        A3PAdInsertionType.AdInsertionContentType.U7D -> u7dSourceTypes(playerConfigSSAIAvailable())
    }

    /**
     * This is an exact, case-sensitive match on the two SSAI MIME strings. Any other string,
     * including the plain HLS or DASH ones, gives false.
     */
    override fun isSsaiSourceType(sourceType: String): Boolean =
        sourceType == SourceType.HLS_SSAI.valueType || sourceType == SourceType.DASH_SSAI.valueType
}
