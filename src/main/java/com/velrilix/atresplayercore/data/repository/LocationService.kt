/*
 * Retrofit endpoints for location lookups: the IP location check on a fixed path, and public IP
 * data from a full URL passed at call time.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import com.velrilix.atresplayercore.data.entity.PublicIpDataDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface LocationService {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root.
     */
    @GET("client/v1/ipLocation")
    fun checkIpLocation(): Observable<IpLocationResponseDTO>

    @GET
    fun getPublicIpData(@Url url: String): Observable<PublicIpDataDTO>
}
