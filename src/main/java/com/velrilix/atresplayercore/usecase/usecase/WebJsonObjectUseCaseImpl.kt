/*
 * Implements the memberless contract with no constructor parameters or state.
 */
package com.velrilix.atresplayercore.usecase.usecase

class WebJsonObjectUseCaseImpl :
    WebJsonObjectUseCase {
}
