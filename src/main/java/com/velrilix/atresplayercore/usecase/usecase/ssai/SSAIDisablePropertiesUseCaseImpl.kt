/*
 * Answers each of the three per-platform disable lookups by passing the platform string to the
 * matching PropertyRepository method. The repository's Single is returned directly, with no
 * caching, defaults or error handling added here.
 */
package com.velrilix.atresplayercore.usecase.usecase.ssai

import com.velrilix.atresplayercore.data.repository.PropertyRepository

import io.reactivex.Single

class SSAIDisablePropertiesUseCaseImpl(
    private val propertiesRepository: PropertyRepository
) : SSAIDisablePropertiesUseCase {


    override fun getSSAIStartOverDisableProperty(platform: String): Single<Boolean> {
         return propertiesRepository.getSSAIStartOverDisableProperty(platform)
    }

    override fun getSSAILiveDisableProperty(platform: String): Single<Boolean> {
        return propertiesRepository.getSSAILiveDisableProperty(platform)

    }

    override fun getSSAIVODDisableProperty(platform: String): Single<Boolean> {
        return propertiesRepository.getSSAIVODDisableProperty(platform)
    }


}
