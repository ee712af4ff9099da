package com.velrilix.atresplayercore.usecase.usecase.bitmovin

import io.reactivex.Single

/**
 * Supplies per-device player properties; the element type of each Single is left to the
 * repository.
 */
interface BitmovinPropertiesUseCase {

    fun getBitmovinDownloadsProperty(device: String): Single<*>
    fun getBitmovinProperty(device: String): Single<*>

}
