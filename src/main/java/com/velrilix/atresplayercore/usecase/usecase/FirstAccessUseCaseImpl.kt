/*
 * Implements the member-less FirstAccessUseCase. It keeps the first-access repository, the
 * new-user repository and a mapper as constructor properties, but declares no methods that use
 * them.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.FirstAccessRepository
import com.velrilix.atresplayercore.data.repository.NewUserRepository
import com.velrilix.atresplayercore.usecase.mapper.FirstAccessMapper

class FirstAccessUseCaseImpl(private val firstAccessRepository: FirstAccessRepository,
                              private val newUserRepository: NewUserRepository,
                              private val firstAccessMapper: FirstAccessMapper) :
    FirstAccessUseCase
