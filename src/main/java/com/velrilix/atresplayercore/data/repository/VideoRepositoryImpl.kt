/*
 * Passes video requests to the Retrofit video service, forwarding the caller's URL and flags
 * unchanged. Only the download variant adds a flag of its own.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO

import io.reactivex.Observable

import javax.inject.Inject

class VideoRepositoryImpl @Inject constructor(
    private val videoService: VideoService
) : VideoRepository {
    override fun getPlayerVideo(urlIdVideo: String, usp: Boolean): Observable<PlayerVideoDTO> = videoService.getPlayerVideo(
            url = urlIdVideo,
            usp = usp
    )

    override fun getDownloadPlayerVideo(urlIdVideo: String, noDrm: Boolean): Observable<PlayerVideoDTO> {
        // Download requests always send download=true, so callers only choose the NODRM flag.
        return videoService.getDownloadPlayerVideo(
                url = urlIdVideo,
                download = true,
                noDrm = noDrm
        )
    }
}
