/*
 * Contract for the user-editing use case; it declares no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface EditUserUseCase
