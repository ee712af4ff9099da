/*
 * Contract for turning third-party collection on or off and reporting an event, which yields a
 * list of ThirdPartyIdBo.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo
import io.reactivex.Observable

interface ThirdPartyCollectorUseCase {

    fun setCollectionEnabled(enabled: Boolean): Observable<Any>

    fun collectEvent(event: String): Observable<List<ThirdPartyIdBo>>
}
