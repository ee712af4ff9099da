/*
 * Contract for the error use case; it declares no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface ErrorUseCase
