/*
 * Implements the empty new-user contract, holding a NewUserRepository but adding no methods.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.NewUserRepository

class NewUserUseCaseImpl(
    private val newUserRepository: NewUserRepository
) : NewUserUseCase
