/*
 * Implements the memberless contract and receives a UserRepository at construction.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.UserRepository

class WatchingPercentageUseCaseImpl(private val userRepository: UserRepository) : WatchingPercentageUseCase {
}
