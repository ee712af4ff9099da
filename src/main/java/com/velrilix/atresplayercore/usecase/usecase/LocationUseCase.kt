/*
 * Contract for IP-based location: an init call, a synchronous Spain check and an observable one.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface LocationUseCase {

    fun init()

    fun isSpain() : Boolean

    fun observeIsSpain(): Observable<Boolean>

}
