/*
 * Implements the memberless use-case type, keeping the property repository passed at construction.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository

class GetFreeWheelBitrateUseCaseImpl(
    private val propertyRepository: PropertyRepository
) : GetFreeWheelBitrateUseCase {

}
