/*
 * Contract for the IP location check, emitting an IpLocationResponseDTO.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import io.reactivex.Observable

interface LocationRepository {
    fun checkIpLocation(): Observable<IpLocationResponseDTO>
}
