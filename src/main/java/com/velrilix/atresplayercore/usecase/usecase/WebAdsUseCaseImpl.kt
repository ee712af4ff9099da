/*
 * Implements the memberless web ads contract and receives a web ads repository and a property
 * repository at construction, with an empty companion object.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.data.repository.WebAdsRepository

class WebAdsUseCaseImpl(
    private val webAdsRepository: WebAdsRepository,
    private val propertyRepository: PropertyRepository
) : WebAdsUseCase {
    companion object {
    }

}
