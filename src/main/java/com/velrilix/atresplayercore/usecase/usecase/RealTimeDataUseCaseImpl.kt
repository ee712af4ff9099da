/*
 * Implements the member-less real-time data interface, with a RealTimeDataRepository injected
 * through the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.RealTimeDataRepository

class RealTimeDataUseCaseImpl(private val realTimeDataRepository: RealTimeDataRepository) : RealTimeDataUseCase
