/*
 * Answers consent-related questions from the property repository. It compares the running device's
 * manufacturer and model, or its SDK level, against configured lists. A lookup that fails counts
 * as an empty list, so the device is treated as not disabled rather than raising an error. Vendor
 * lists are passed through as they are, and consent DTOs are copied field by field into business
 * objects.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.os.Build
import com.velrilix.atresplayercore.data.entity.DidomiCmpConsentDTO
import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.usecase.entity.DidomiCmpConsentBO
import io.reactivex.Observable
import io.reactivex.Single

class GetCMPDisabledDevicesUseCaseImpl (
    private val propertiesRepository: PropertyRepository
) : GetCMPDisabledDevicesUseCase {

    private fun isDeviceInList(list: List<String>): Boolean {
        // Manufacturer "Foo" with model "Bar1" becomes "foo bar1". List entries must equal that
        // exact lowercased string, since matching is whole-string and not a prefix.
        val fullDeviceName = (Build.MANUFACTURER + " " + Build.MODEL).lowercase()
        return list.contains(fullDeviceName)
    }
    private fun isSdkVersionInList(list: List<String>): Boolean {
        // SDK level 33 matches only the entry "33", because the level is compared as a whole
        // string.
        return list.contains(Build.VERSION.SDK_INT.toString())
    }

    override fun isCmpVersionDisabled(deviceKey: String) : Observable<Boolean> {
        // A repository error becomes an empty list, so the stream emits false instead of failing.
        return propertiesRepository.getCMPVersionDisable(deviceKey)
            .onErrorReturnItem(listOf()).map(::isSdkVersionInList)
    }

    override fun isCmpDeviceDisabled(): Observable<Boolean> {
        return propertiesRepository.getCMPDisabledDevicesProperty()
            .onErrorReturnItem(listOf())
            .map(::isDeviceInList)
    }

    override fun getGoogleVendorsList(key: String): Single<List<String>> {
        return propertiesRepository.getGoogleVendorsList(key)
    }

    override fun getMustDidomiAllConsentList(key: String): Observable<DidomiCmpConsentBO> {
        // Copies the four consent fields one to one, with no filtering.
        return propertiesRepository.getMustDidomiAllConsentList(key).map { dto: DidomiCmpConsentDTO ->
            DidomiCmpConsentBO(dto.purposeConsents, dto.specialFeaturesOptions, dto.publisherCustomPurposes, dto.vendors)
        }
    }
}
