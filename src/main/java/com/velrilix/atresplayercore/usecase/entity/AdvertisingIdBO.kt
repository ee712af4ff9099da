package com.velrilix.atresplayercore.usecase.entity

/**
 * Advertising ID
 *
 * @property id Advertising ID
 * @property type Provider of the advertising ID
 */
class AdvertisingIdBO(val id: String, val type: AdvertisingIdType) {

    /**
     * A new entry breaks every exhaustive when expression over this type.
     */
    enum class AdvertisingIdType {
        GOOGLE,
        AMAZON,
        HUAWEI,
        UUID
    }
}
