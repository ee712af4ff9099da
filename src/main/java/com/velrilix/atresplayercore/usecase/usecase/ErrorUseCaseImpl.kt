/*
 * Implements ErrorUseCase around an AtresplayerRepository and adds no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository

class ErrorUseCaseImpl(
	private val atresplayerRepository: AtresplayerRepository
) : ErrorUseCase
