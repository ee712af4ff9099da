/*
 * Declares the real-time data use case as an interface with no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface RealTimeDataUseCase
