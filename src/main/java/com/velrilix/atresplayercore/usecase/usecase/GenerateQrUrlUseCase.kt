/*
 * A marker interface with no members, implemented by GenerateQrUrlUseCaseImpl.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface GenerateQrUrlUseCase
