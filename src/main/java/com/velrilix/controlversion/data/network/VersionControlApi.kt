/*
 * Retrofit endpoint that fetches the version-control document from a full URL given on each call.
 */
package com.velrilix.controlversion.data.network

import com.velrilix.controlversion.data.entity.VersionControlDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface VersionControlApi {
    @GET
    fun getAppVersion(@Url versionControlUrl: String): Single<VersionControlDTO>
}
