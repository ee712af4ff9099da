/*
 * Copies a PIN DTO's id, key and expiration unchanged into a PinBO.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.PinDTO
import com.velrilix.atresplayercore.usecase.entity.PinBO

class PinMapper {
    fun mapPin(pin: PinDTO): PinBO = PinBO(
        id = pin.id,
        key = pin.key,
        expiration = pin.expiration
    )
}
