package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface ThirdPartyCollectorUseCase {

    /**
     * Both operations return Observable<*>, so callers cannot rely on the emitted value's type.
     */
    fun setCollectionEnabled(enabled: Boolean): Observable<*>

    fun collectEvent(event: String): Observable<*>
}
