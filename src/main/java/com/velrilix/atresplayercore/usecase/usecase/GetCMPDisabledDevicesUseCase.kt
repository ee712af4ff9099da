/*
 * Contract for consent (CMP) checks: whether this device or SDK version is disabled, the Google
 * vendor list, and the required Didomi consent sets.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.DidomiCmpConsentBO
import io.reactivex.Observable
import io.reactivex.Single

interface GetCMPDisabledDevicesUseCase {
    fun isCmpVersionDisabled(deviceKey: String): Observable<Boolean>
    fun isCmpDeviceDisabled(): Observable<Boolean>
    /**
     * Returns the raw list of strings stored under the key.
     */
    fun getGoogleVendorsList(key: String): Single<List<String>>
    fun getMustDidomiAllConsentList(key: String): Observable<DidomiCmpConsentBO>
}
