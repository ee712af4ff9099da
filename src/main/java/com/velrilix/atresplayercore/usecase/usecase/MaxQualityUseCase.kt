/*
 * An empty contract, implemented by MaxQualityUseCaseImpl, that declares no operations.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface MaxQualityUseCase {

}
