/*
 * Implements the empty max-quality contract, holding an AtresplayerRepository but adding no
 * methods.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository

class MaxQualityUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository
) : MaxQualityUseCase
