/*
 * Implements LocationMapper by copying only the location code from the IP location DTO into a new
 * business object.
 */
package com.velrilix.atresplayercore.usecase.mapper

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import com.velrilix.atresplayercore.usecase.entity.IpLocationResponseBO

class LocationMapperImpl : LocationMapper {
    override fun map(ipLocation: IpLocationResponseDTO): IpLocationResponseBO {
        return IpLocationResponseBO(
            locationCode = ipLocation.locationCode
        )
    }
}
