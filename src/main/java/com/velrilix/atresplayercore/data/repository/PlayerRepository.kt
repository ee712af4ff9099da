/*
 * Declares the player data operations: page lookups for episodes, clips and live content, video
 * metadata and playback requests, and a DRM property check.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageClipDTO
import com.velrilix.atresplayercore.data.entity.PageEpisodeDTO
import com.velrilix.atresplayercore.data.entity.PageLiveDTO
import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import io.reactivex.Observable

interface PlayerRepository {

    fun getPageEpisode(programId: String): Observable<PageEpisodeDTO>

    /**
     * Unlike getPlayerVideo, the emitted type is nullable, and the DRM flag may be left null.
     */
    fun getPlayerMetadata(videoId: String, isDrm: Boolean?): Observable<PlayerVideoDTO?>

    fun getPlayerVideo(videoId: String, isDrm: Boolean?, isLive: Boolean, deviceId: String): Observable<PlayerVideoDTO>

    fun getPageClip(clipId: String): Observable<PageClipDTO>

    fun getPageLive(id: String): Observable<PageLiveDTO>

    fun getDrmEnabledProperty(enabledDrm: Boolean): Observable<Boolean>

}
