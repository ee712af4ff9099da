/*
 * Turns the advertising identifier from AdvertisingIdRepository into its use-case form.
 * getAdvertisingId maps the repository's Single through mapperAdvertisingId, which keeps the id
 * and translates the type with mapAdvertisingIdType.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.AdvertisingIdDTO
import com.velrilix.atresplayercore.data.repository.AdvertisingIdRepository
import com.velrilix.atresplayercore.usecase.entity.AdvertisingIdBO
import io.reactivex.Single

internal class AdvertisingIdUseCaseImpl(
    private val advertisingIdRepository: AdvertisingIdRepository
) : AdvertisingIdUseCase {

    /**
     * Errors from the repository pass through the map and reach the subscriber unchanged.
     */
    override fun getAdvertisingId(): Single<AdvertisingIdBO> =
        advertisingIdRepository.getAdvertisingId().map(::mapperAdvertisingId)

    /**
     * One-to-one enum translation; being a when expression, it must cover every DTO type, so a new
     * DTO value stops compiling until it is mapped here.
     */
    private fun mapAdvertisingIdType(type: AdvertisingIdDTO.AdvertisingIdType): AdvertisingIdBO.AdvertisingIdType =
        when (type) {
            AdvertisingIdDTO.AdvertisingIdType.GOOGLE -> AdvertisingIdBO.AdvertisingIdType.GOOGLE
            AdvertisingIdDTO.AdvertisingIdType.UUID -> AdvertisingIdBO.AdvertisingIdType.UUID
            AdvertisingIdDTO.AdvertisingIdType.AMAZON -> AdvertisingIdBO.AdvertisingIdType.AMAZON
            AdvertisingIdDTO.AdvertisingIdType.HUAWEI -> AdvertisingIdBO.AdvertisingIdType.HUAWEI
        }

    private fun mapperAdvertisingId(advertising: AdvertisingIdDTO): AdvertisingIdBO =
        AdvertisingIdBO(advertising.id, mapAdvertisingIdType(advertising.type))
}
