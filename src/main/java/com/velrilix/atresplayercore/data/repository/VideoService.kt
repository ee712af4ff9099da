/*
 * Retrofit endpoints that take a full request URL from the caller through @Url instead of a fixed
 * path, with flags added as query parameters.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PlayerVideoDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface VideoService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null usp sends no usp flag.
     */
    @GET
    fun getPlayerVideo(@Url url: String, @Query("usp") usp: Boolean?): Observable<PlayerVideoDTO>

    @GET
    fun getDownloadPlayerVideo(@Url url: String,
                               @Query("download") download: Boolean,
                               @Query("NODRM") noDrm: Boolean): Observable<PlayerVideoDTO>
}
