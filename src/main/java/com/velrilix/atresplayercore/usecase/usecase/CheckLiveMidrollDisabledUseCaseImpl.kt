/*
 * Implements CheckLiveMidrollDisabledUseCase and keeps the PropertyRepository passed in, declaring
 * no methods.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository

class CheckLiveMidrollDisabledUseCaseImpl(
    private val propertyRepository: PropertyRepository
) : CheckLiveMidrollDisabledUseCase {
}
