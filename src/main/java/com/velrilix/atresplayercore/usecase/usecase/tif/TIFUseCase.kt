package com.velrilix.atresplayercore.usecase.usecase.tif

/**
 * Use case for Tif channels and Tif programs
 */
interface TIFUseCase
