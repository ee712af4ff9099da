/*
 * Declares playback lookups that each return an Observable: episode or live-page data paired with
 * the player video, start-over availability and playback pages, plus a synchronous mapping of an
 * episode to a row item.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.CheckIfHasStartOverBO
import com.velrilix.atresplayercore.usecase.entity.ItemRowBO
import com.velrilix.atresplayercore.usecase.entity.PageClipBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.PlayerVideoBO
import io.reactivex.Observable

/**
 * Domain-layer contract for playback capabilities.
 */
interface PlayerUseCase {
    fun getPlayerInfo(videoId: String?): Observable<Pair<PageEpisodeBO, PlayerVideoBO>>
    fun getLiveStream(videoUrl: String?): Observable<Pair<PageClipBO, PlayerVideoBO>>
    fun checkIfHasStartOver(videoUrl: String?): Observable<CheckIfHasStartOverBO>
    fun getPlaybackUrl(videoUrl: String?): Observable<PageEpisodeBO>
    /**
     * Overrides inherit these defaults and cannot redeclare them.
     */
    fun getPlayerVideo(idVideo: String?, isMainVideo: Boolean = false, paywall: Boolean = false, contentType: String? = null): Observable<PlayerVideoBO>
    /**
     * The result is nullable, so callers must handle a missing row item.
     */
    fun mapEpisodeToItemRow(pageEpisodeBO: PageEpisodeBO): ItemRowBO?
}
