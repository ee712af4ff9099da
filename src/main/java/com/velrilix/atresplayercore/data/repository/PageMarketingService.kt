/*
 * Retrofit call for a marketing page; the type fills the path, and the leading slash resolves
 * against the host root.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PageMarketingDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface PageMarketingService {

    @GET("/client/v1/page/marketing/{page_marketing_type}")
    fun getPageMarketingByType(@Path("page_marketing_type") type: String): Observable<PageMarketingDTO>

}
