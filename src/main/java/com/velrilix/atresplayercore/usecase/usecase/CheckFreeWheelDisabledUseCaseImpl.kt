/*
 * Passes the platform straight to PropertyRepository.getFreeWheelDisabledProperty and returns its
 * stream unchanged, adding no mapping, threading or error handling of its own.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Observable

class CheckFreeWheelDisabledUseCaseImpl(
    private val propertyRepository: PropertyRepository
) : CheckFreeWheelDisabledUseCase {

    override fun isFreeWheelDisabled(
        platform: String
    ): Observable<Boolean> =
        propertyRepository.getFreeWheelDisabledProperty(
            platform
        )
}
