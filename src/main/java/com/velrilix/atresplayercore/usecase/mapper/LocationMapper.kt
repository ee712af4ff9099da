/*
 * Declares the single conversion from an IP location response DTO to its business object.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import com.velrilix.atresplayercore.usecase.entity.IpLocationResponseBO

interface LocationMapper {
    fun map(ipLocation: IpLocationResponseDTO): IpLocationResponseBO
}
