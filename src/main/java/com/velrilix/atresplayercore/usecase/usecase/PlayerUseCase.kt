package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import io.reactivex.Observable

/**
 * Domain-layer contract for playback capabilities.
 */
interface PlayerUseCase {
    /**
     * Results are typed Any, so callers cast to the type they expect.
     */
    fun getPlayerInfo(playerId: String): Observable<Any>
    fun getLiveStream(playerId: String): Observable<Any>
    fun checkIfHasStartOver(episodeId:String): Observable<Any>
    fun getPlaybackUrl(episodeId:String): Observable<Any>
    /**
     * Interface defaults apply to callers. Overrides cannot redeclare them.
     */
    fun getPlayerVideo(episodeId: String, fromM3U8Download: Boolean = false, isDownloaded: Boolean = false, configId: String? = null): Observable<Any>
    fun mapEpisodeToItemRow(pageEpisodeBO: PageEpisodeBO): ItemRowBO
}
