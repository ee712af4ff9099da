/*
 * Retrofit interface for search: a fixed-path GET returns the search page description, and a GET
 * on a caller-given URL returns result rows.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.RowDTO
import com.velrilix.atresplayercore.data.entity.SearchServiceDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SearchService {
    @GET("/client/v1/page/search")
    fun getSearchService(): Single<SearchServiceDTO>

    @GET
    fun search(@Url url: String,
                     @Query("text") text: String,
                     @Query("page") page: Int?,
                     @Query("size") size: Int?,
                     @Query("sortType") sortType: String?): Single<RowDTO>
}
