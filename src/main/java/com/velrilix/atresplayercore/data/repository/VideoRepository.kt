/*
 * Fetches player video data by URL, either for streaming with a usp flag or for download with a
 * DRM switch.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO

import io.reactivex.Observable

interface VideoRepository {
    fun getPlayerVideo(urlIdVideo: String, usp: Boolean): Observable<PlayerVideoDTO>
    fun getDownloadPlayerVideo(urlIdVideo: String, noDrm: Boolean): Observable<PlayerVideoDTO>
}
