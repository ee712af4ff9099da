/*
 * Resolves the device's country from an IP lookup, keeps the mapped result in memory and answers
 * whether it is Spain. loadLocation serves the cache or calls the repository, and mapLocation
 * stores each successful result; init only warms that cache. Until a lookup succeeds, or when it
 * fails, both Spain checks answer true.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.IpLocationResponseDTO
import com.velrilix.atresplayercore.data.repository.LocationRepository
import com.velrilix.atresplayercore.usecase.entity.IpLocationResponseBO
import com.velrilix.atresplayercore.usecase.mapper.LocationMapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Singleton
class LocationUseCaseImpl(
    _locationMapper: LocationMapper,
    _locationRepository: LocationRepository
) : LocationUseCase {

    private val mapper: LocationMapper = _locationMapper
    private val repository: LocationRepository = _locationRepository

    /**
     * Null until a lookup succeeds and never reset here, so the first location found is kept.
     */
    private var cachedLocation: IpLocationResponseBO? = null

    /**
     * A fire-and-forget warm-up: lookup errors are dropped, which leaves the cache null.
     */
    override fun init() {
        loadLocation()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    // An unknown location counts as Spain
    override fun isSpain(): Boolean {
        // Elvis binds tighter than ==, so a null cache or code yields "ES" and true, while "FR"
        // yields false.
        return cachedLocation?.locationCode ?: "ES" == "ES"
    }

    override fun observeIsSpain(): Observable<Boolean> {
        return loadLocation().map { ipLocationResponseBO -> isSpainLocation(ipLocationResponseBO) }
            .onErrorReturnItem(true)
    }

    fun loadLocation(): Observable<IpLocationResponseBO> {
        val location = cachedLocation
        return if (location != null) {
            Observable.just(location)
        } else {
            repository.checkIpLocation()
                .map { ipLocationResponseDTO -> mapLocation(ipLocationResponseDTO) }
        }
    }

    private fun mapLocation(ipLocationResponseDTO: IpLocationResponseDTO): IpLocationResponseBO {
        val mappedLocation = mapper.map(ipLocationResponseDTO)
        cachedLocation = mappedLocation
        return mappedLocation
    }

    companion object {
        private fun isSpainLocation(ipLocationResponseBO: IpLocationResponseBO): Boolean {
            return ipLocationResponseBO.locationCode == "ES"
        }
    }
}
