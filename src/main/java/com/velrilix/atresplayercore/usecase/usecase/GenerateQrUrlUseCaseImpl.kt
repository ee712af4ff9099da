/*
 * Implements the member-less GenerateQrUrlUseCase, holding three injected use cases and an empty
 * companion object.
 */
package com.velrilix.atresplayercore.usecase.usecase

class GenerateQrUrlUseCaseImpl(private val webJsonObject: WebJsonObjectUseCase,
                               private val purchasesUseCase: PurchasesUseCase,
                               private val locationUseCase: LocationUseCase) : GenerateQrUrlUseCase {

    companion object

}
