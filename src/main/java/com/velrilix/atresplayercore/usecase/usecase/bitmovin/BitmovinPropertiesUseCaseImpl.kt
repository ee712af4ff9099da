/*
 * Implements the device property lookups by forwarding each call unchanged to the injected
 * PropertyRepository. Results, errors and threading all come from that repository's Single.
 */
package com.velrilix.atresplayercore.usecase.usecase.bitmovin

import com.velrilix.atresplayercore.data.repository.PropertyRepository

import io.reactivex.Single

class BitmovinPropertiesUseCaseImpl(
    private val propertiesRepository: PropertyRepository
) : BitmovinPropertiesUseCase{

    override fun getBitmovinProperty(device: String): Single<Boolean> {
        return propertiesRepository.getBitmovinProperty(device)
    }

    override fun getBitmovinDownloadsProperty(device: String): Single<Boolean> {
        return propertiesRepository.getBitmovinDownloadsProperty(device)
    }

}
