/*
 * Declares a use-case contract that has no members to implement.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface WatchingPercentageUseCase {

}
