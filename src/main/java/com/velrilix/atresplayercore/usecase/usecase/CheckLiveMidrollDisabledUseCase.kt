/*
 * Declares an interface with no members; CheckLiveMidrollDisabledUseCaseImpl implements it.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface CheckLiveMidrollDisabledUseCase {
}
