/*
 * Declares how a third-party source is initialized, reset, and asked for a ThirdPartyIdDto stream
 * for a uid.
 */
package com.velrilix.atresplayercore.data.datasource

import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import io.reactivex.Completable
import io.reactivex.Observable

interface ThirdPartyDataSource {
    fun initializeThirdParty(): Completable
    fun getThirdPartyId(uid: String): Observable<ThirdPartyIdDto>
    fun reset(): Completable
}
