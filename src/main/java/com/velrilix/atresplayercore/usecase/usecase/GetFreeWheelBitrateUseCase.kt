/*
 * Declares a use-case type with no members to implement.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface GetFreeWheelBitrateUseCase {

}
