/*
 * Implements the memberless time contract and receives a TimeRepository at construction.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.TimeRepository

class TimeUseCaseImpl(
    private val timeRepository: TimeRepository
) : TimeUseCase {
    companion object {
    }
}
