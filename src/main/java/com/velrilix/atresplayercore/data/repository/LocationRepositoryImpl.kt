/*
 * Forwards the IP location check to LocationService unchanged; only checkIpLocation is exposed, so
 * getPublicIpData is not reachable through this repository.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import io.reactivex.Observable
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(private val _locationService: LocationService) : LocationRepository {

    override fun checkIpLocation(): Observable<IpLocationResponseDTO> {
        return _locationService.checkIpLocation()
    }

}
