/*
 * Retrofit endpoint that POSTs an Id5RequestDto to a full URL given at each call, as @Url
 * overrides the base URL, and emits the parsed Id5ResponseDto.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.Id5RequestDto
import com.velrilix.atresplayercore.data.entity.Id5ResponseDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface Id5Service {
    @POST
    fun postId5Data(@Url url: String, @Body request: Id5RequestDto): Observable<Id5ResponseDto>
}
