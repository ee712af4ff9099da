/*
 * Retrofit GETs for TIF channel and programming pages at caller-supplied URLs, with each response
 * body converted straight to its DTO.
 */
package com.velrilix.atresplayercore.data.repository.tif

import com.velrilix.atresplayercore.data.entity.tif.TIFPageChannelDTO
import com.velrilix.atresplayercore.data.entity.tif.TIFPageProgrammingDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface TifService {
    @GET
    fun getPageLive(@Url url:String): Observable<TIFPageChannelDTO>

    @GET
    fun getLiveProgrammingPage(@Url url:String): Observable<TIFPageProgrammingDTO>
}
