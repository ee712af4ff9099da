/*
 * Forwards the platform to PropertyRepository.getFreeWheelAdPauseDisableProperty and returns that
 * stream as is, adding no mapping, defaults, scheduler or error handling.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import io.reactivex.Observable

class CheckFreewheelAdPauseDisabledUseCaseImpl(
    private val propertyRepository: PropertyRepository
) : CheckFreewheelAdPauseDisabledUseCase {

    override fun isFreewheelAdPauseDisabled(
        platform: String
    ): Observable<Boolean> =
        propertyRepository.getFreeWheelAdPauseDisableProperty(
            platform
        )
}
