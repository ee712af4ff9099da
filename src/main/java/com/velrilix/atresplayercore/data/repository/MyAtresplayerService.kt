/*
 * Declares the Retrofit endpoints behind MyAtresplayerRepository for following formats, loading
 * pages and rows by full URL, and deleting watching entries. Paths without a leading slash resolve
 * relative to the base URL's path; those with one resolve from its host root.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.entity.RowDTO
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MyAtresplayerService {

    @DELETE("atpuser/v1/following/{formatId}")
    fun requestUnfollow(@Path("formatId") formatId: String): Completable?

    @POST("atpuser/v1/following/{formatId}")
    fun requestFollow(@Path("formatId") formatId: String): Completable?

    @GET
    fun getPage(@Url url: String): Observable<PageDTO>

    @GET
    fun getRow(@Url url: String): Observable<RowDTO>

    @GET
    fun getRow(@Url url: String, @Query("page") page: Int, @Query("size") itemsPerPage: Int, @Query("sortType") sortType: String?): Observable<RowDTO>

    @HTTP(method = "DELETE", path = "atpuser/v1/watching", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteKeepWatching(@Body url: List<String>?): Completable?

    @DELETE("/atpuser/v1/watching/{contentId}")
    fun deleteContinueWatchingU7d(@Path("contentId") formatId: String): Completable

    @DELETE("/atpuser/v1/watching/format/{formatId}")
    fun deleteContinueWatchingFormat(@Path("formatId") formatId: String): Completable

    @HTTP(method = "DELETE", path = "atpuser/v1/contwatching", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteContinueWatching(@Body url: List<String>?): Completable?
}
