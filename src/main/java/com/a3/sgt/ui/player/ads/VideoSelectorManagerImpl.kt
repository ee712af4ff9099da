/*
 * Implements source selection in two steps: the SSAI availability manager returns the source types
 * allowed for each content type, then the video utilities choose one source from the list using
 * those types. Live and start-over go through findSourceByType, while VOD goes through
 * selectSource. Each method's flag is only handed to the availability manager inside a lambda, so
 * how that flag changes the allowed types is decided there.
 */
package com.a3.sgt.ui.player.ads

import com.a3.sgt.data.model.Source
import com.a3.sgt.ui.util.VideoUtils
import com.velrilix.atresplayercore.sharedlite.player.ads.A3PAdInsertionType.AdInsertionContentType
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager

class VideoSelectorManagerImpl(
    private val videoUtils: VideoUtils,
    private val ssaiAvailabilityManager: SSAIAvailabilityManager
) : VideoSelectorManager {
    override fun selectLiveSource(sources: List<Source>, isLive: Boolean): Source? =
        videoUtils.findSourceByType(
            sources,
            ssaiAvailabilityManager.getAvailableSourceTypes(AdInsertionContentType.LIVE) {
                isLive
            }
        )

    /**
     * Only the source's type is checked, not its other fields.
     */
    override fun isSsaiAvailable(source: Source): Boolean {
        return ssaiAvailabilityManager.isSsaiSourceType(source.type)
    }

    override fun selectVodSource(sources: List<Source>, isVod: Boolean): Source? =
        videoUtils.selectSource(
            sources,
            ssaiAvailabilityManager.getAvailableSourceTypes(AdInsertionContentType.VOD) {
                isVod
            }
        )

    override fun selectStartOverSource(sources: List<Source>, isStartOver: Boolean): Source? =
        videoUtils.findSourceByType(
            sources,
            ssaiAvailabilityManager.getAvailableSourceTypes(AdInsertionContentType.START_OVER) {
                isStartOver
            }
        )
}
