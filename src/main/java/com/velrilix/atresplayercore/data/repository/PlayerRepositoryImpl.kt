/*
 * Wraps PlayerService calls as RxJava Observables for the DRM flag, page data and player video.
 * The page lookups pass through unchanged. The two player calls check each Retrofit Response: only
 * HTTP 200 goes on, and any other status becomes an error through mapVisibilityError before map
 * reads the body. The only shared state is the injected service.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageClipDTO
import com.velrilix.atresplayercore.data.entity.PageEpisodeDTO
import com.velrilix.atresplayercore.data.entity.PageLiveDTO
import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import com.velrilix.atresplayercore.data.error.HttpApiException
import com.velrilix.atresplayercore.data.error.VisibilityApiException
import io.reactivex.Observable
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.Response

class PlayerRepositoryImpl @Inject
constructor(private val playerService: PlayerService) : PlayerRepository {

    // isTv picks which property key is sent: true requests DRM_TV and false requests DRM_MOBILE.
    override fun getDrmEnabledProperty(isTv: Boolean): Observable<Boolean> =
        playerService.getDrmEnableProperty(
            if (isTv) DRM_TV else DRM_MOBILE
        )

    override fun getPageClip(url: String): Observable<PageClipDTO> =
        playerService.getClip(url)

    override fun getPageEpisode(url: String): Observable<PageEpisodeDTO> =
        playerService.getEpisode(url)

    override fun getPageLive(url: String): Observable<PageLiveDTO> =
        playerService.getLive(url)

    override fun getPlayerMetadata(url: String, noDrm: Boolean?): Observable<PlayerVideoDTO?> =
        playerService.getPlayerMetadata(url, noDrm).doOnNext {
            // Only 200 passes. Any other code, including other 2xx such as 204, throws
            // inside doOnNext, which ends the stream with that error.
            when (it.code()) {
                HttpURLConnection.HTTP_OK -> Unit
                else -> throw mapVisibilityError(it)
            }
        }.map { it.body() }

    override fun getPlayerVideo(
        url: String,
        noDrm: Boolean?,
        usp: Boolean,
        device: String
    ): Observable<PlayerVideoDTO> =
        playerService.getPlayerVideo(url, noDrm, usp, device).doOnNext {
            // This is the same 200-only gate as in getPlayerMetadata, so a 204 or 404 ends the
            // stream before map reads the body.
            when (it.code()) {
                HttpURLConnection.HTTP_OK -> Unit
                else -> throw mapVisibilityError(it)
            }
        }.map { it.body() }

    // Prefers a visibility error, falling back to a generic HTTP error
    private fun mapVisibilityError(response: Response<PlayerVideoDTO>): Throwable =
        VisibilityApiException.obtainVisibilityApiException(response)
            ?: HttpApiException(HttpApiException.valueOfHttpApiError(response.code()))

    // These are the property names passed to getDrmEnableProperty, one per device class.
    companion object {
        private const val DRM_MOBILE = "drm.android.mobile"
        private const val DRM_TV = "drm.android.tv"
    }
}
