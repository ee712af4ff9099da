/*
 * Implements AppsflyerUseCase while only holding an AppsflyerRepository; it adds no behaviour of
 * its own.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AppsflyerRepository

internal class AppsflyerUseCaseImpl(
    private val appsflyerRepository: AppsflyerRepository,
): AppsflyerUseCase
