/*
 * Declares two reactive boolean lookups keyed by a device string, each emitting a single answer.
 */
package com.velrilix.atresplayercore.usecase.usecase.bitmovin

import io.reactivex.Single

/**
 * Supplies per-device player properties.
 */
interface BitmovinPropertiesUseCase {

    fun getBitmovinDownloadsProperty(device: String): Single<Boolean>
    fun getBitmovinProperty(device: String): Single<Boolean>

}
