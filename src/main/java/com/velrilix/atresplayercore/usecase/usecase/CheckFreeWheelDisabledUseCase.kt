/*
 * Declares a check that emits whether FreeWheel is disabled for a platform.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable

interface CheckFreeWheelDisabledUseCase {

    fun isFreeWheelDisabled(
        platform: String
    ): Observable<Boolean>
}
