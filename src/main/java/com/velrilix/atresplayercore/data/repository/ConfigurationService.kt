/*
 * POSTs the marketing DTO as the request body. Because the return type is Completable, any
 * response body is ignored.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.MarketingDTO

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigurationService {

    @POST("/user/v1/marketing")
    fun saveData(@Body marketingDTO: MarketingDTO?): Completable

}
