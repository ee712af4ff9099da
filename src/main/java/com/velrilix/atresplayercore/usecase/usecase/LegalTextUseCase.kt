/*
 * An empty contract, implemented by LegalTextUseCaseImpl, that declares no operations.
 */
package com.velrilix.atresplayercore.usecase.usecase

interface LegalTextUseCase {
}
