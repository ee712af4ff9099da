/*
 * Contract for reading an AdvertisingIdDTO: two calls returning a Single and a blocking one that
 * may return null.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.AdvertisingIdDTO
import io.reactivex.Single

interface AdvertisingIdRepository {
    fun getAdvertisingId(): Single<AdvertisingIdDTO>

    fun getAdvertisingIdWithUUIDFallback(): Single<AdvertisingIdDTO>

    fun getAdvertisingIdSync(): AdvertisingIdDTO?
}
