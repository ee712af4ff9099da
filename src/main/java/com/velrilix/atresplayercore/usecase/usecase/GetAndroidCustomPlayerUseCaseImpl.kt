/*
 * Fetches the Android custom player property stored under the given key from the property
 * repository and turns it into the business object through the injected mapper.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.usecase.entity.AndroidCustomPlayerBO
import com.velrilix.atresplayercore.usecase.mapper.AndroidCustomPlayerMapper
import io.reactivex.Single

class GetAndroidCustomPlayerUseCaseImpl(
    private val propertyRepository: PropertyRepository,
    private val mapper: AndroidCustomPlayerMapper
) : GetAndroidCustomPlayerUseCase {
    /**
     * Repository errors reach the subscriber unchanged, because no error handling is added here.
     */
    override fun getCustomPlayer(key: String): Single<AndroidCustomPlayerBO> =
        propertyRepository.getAndroidCustomPlayer(key).map(mapper::mapAndroidCustomPlayer)
}
