/*
 * A marker interface with no members, implemented by FirstAccessUseCaseImpl.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface FirstAccessUseCase
