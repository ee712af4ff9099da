/*
 * Retrofit interface that issues a GET to the payment-history endpoint and sends the page number
 * as the page query parameter.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.PaidHistoryDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountApiService {
    @GET("purchases/v1/payment/history")
    fun getPaidHistory(@Query("page") page: Int): Observable<PaidHistoryDTO>
}
