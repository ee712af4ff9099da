/*
 * Contract for one id source: switch it on or off, and look up its id for an identifier.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import io.reactivex.Observable

interface ThirdPartyUseCase {
    fun configureThirdParty(enabled: Boolean): Observable<Any>
    fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdBo>
}
