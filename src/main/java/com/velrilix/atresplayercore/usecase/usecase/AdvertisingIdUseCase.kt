/*
 * Contract for fetching the advertising identifier, delivered as a single-value Single of
 * AdvertisingIdBO.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO
import io.reactivex.Single

interface AdvertisingIdUseCase {
    fun getAdvertisingId(): Single<AdvertisingIdBO>
}
