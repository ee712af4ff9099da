package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import io.reactivex.Observable

/**
 * In the Selmemex implementation, configureThirdParty emits whether the source ended up
 * initialized.
 */
interface ThirdPartyRepository {
    fun configureThirdParty(isEnabled: Boolean): Observable<Boolean>
    fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdDto>
}
