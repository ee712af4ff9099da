/*
 * Pairs an advertising identifier string with an enum value naming its kind.
 */
package com.velrilix.atresplayercore.data.entity

data class AdvertisingIdDTO(val id: String, val type: AdvertisingIdType) {

    enum class AdvertisingIdType {
        GOOGLE, AMAZON, HUAWEI, UUID
    }

    /**
     * Builds a new, equal instance from both fields of another.
     */
    constructor(advertisingIdDTO: AdvertisingIdDTO) : this(
        advertisingIdDTO.id,
        advertisingIdDTO.type
    )
}
