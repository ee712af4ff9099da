/*
 * Builds a VideoPreviewBO by checking URLs through PlayerUseCase. A playback URL takes precedence
 * over a page URL, and when neither is given the result is an empty preview. The player calls act
 * only as checks: their results are discarded, and what the preview carries is the chosen URL plus
 * a boolean flag.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.VideoPreviewBO
import io.reactivex.Observable
import io.reactivex.ObservableSource

class VideoPreviewUseCaseImpl(
    private val playerUseCase: PlayerUseCase
) : VideoPreviewUseCase {

    override fun getVideoPreview(pageUrl: String?, playbackUrl: String?): Observable<VideoPreviewBO> = when {
        // Errors from this first getPlaybackUrl call are not caught and reach the subscriber.
        playbackUrl != null -> getPreviewForEpisode(playbackUrl, pageUrl)
        pageUrl != null -> getPreviewForPage(pageUrl)
        else -> Observable.just(emptyPreview())
    }

    private fun emptyPreview(): VideoPreviewBO {
        return VideoPreviewBO(null, null)
    }

    private fun getPreviewForEpisode(playbackUrl: String, pageUrl: String?): Observable<VideoPreviewBO> =
        playerUseCase.getPlaybackUrl(playbackUrl)
            .flatMap { resolvePreviewFromPage(pageUrl, playbackUrl, it) }

    private fun getPreviewForPage(pageUrl: String?): Observable<VideoPreviewBO> {
        // This check is needed because resolvePreviewFromPage passes a pageUrl that may be null.
        if (pageUrl == null) return Observable.just(emptyPreview())
        // Every item from getPlaybackUrl maps to (pageUrl, false), and errors propagate.
        return playerUseCase.getPlaybackUrl(pageUrl)
            .flatMap { Observable.just(VideoPreviewBO(pageUrl, false)) }
    }

    /**
     * When the episode has no associated href, or the player-info or page steps fail, the result
     * falls back to (playbackUrl, true). When they succeed, a non-null pageUrl gives (pageUrl,
     * false) and a null pageUrl gives the empty preview.
     */
    private fun resolvePreviewFromPage(pageUrl: String?, playbackUrl: String, pageEpisode: PageEpisodeBO): ObservableSource<VideoPreviewBO> =
        pageEpisode.associatedEpisode?.href?.let { href ->
            playerUseCase.getPlayerInfo(href)
                .flatMap {
                    getPreviewForPage(pageUrl)
                }
                .onErrorResumeNext { _: Throwable ->
                    Observable.just(VideoPreviewBO(playbackUrl, true))
                }
        } ?: Observable.just(VideoPreviewBO(playbackUrl, true))
}
