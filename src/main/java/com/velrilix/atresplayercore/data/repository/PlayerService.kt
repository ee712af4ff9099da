/*
 * Declares Retrofit endpoints for player data. The DRM property call uses a fixed absolute URL
 * with a key query. Every other call takes a full URL at runtime through @Url. Metadata and video
 * return the Response wrapper so the caller can inspect status codes, while the page calls return
 * parsed bodies directly.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageClipDTO
import com.velrilix.atresplayercore.data.entity.PageEpisodeDTO
import com.velrilix.atresplayercore.data.entity.PageLiveDTO
import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PlayerService {

    @GET("https://properties.example/properties/v1/find/properties")
    fun getDrmEnableProperty(@Query("key") key: String): Observable<Boolean>

    @GET
    fun getClip(@Url url: String): Observable<PageClipDTO>

    @GET
    fun getEpisode(@Url url: String): Observable<PageEpisodeDTO>

    @GET
    fun getLive(@Url url: String): Observable<PageLiveDTO>

    @GET
    fun getPlayerMetadata(@Url url: String, @Query("NODRM") noDrm: Boolean?): Observable<Response<PlayerVideoDTO>>

    @GET
    fun getPlayerVideo(
        @Url url: String,
        @Query("NODRM") noDrm: Boolean?,
        @Query("usp") usp: Boolean?,
        @Query("device") device: String?
    ): Observable<Response<PlayerVideoDTO>>
}
