package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Observable
import io.reactivex.Single

interface GetCMPDisabledDevicesUseCase {
    fun isCmpVersionDisabled(deviceKey: String): Observable<Boolean>
    fun isCmpDeviceDisabled(): Observable<Boolean>
    /**
     * The result is untyped, so callers must cast the emitted value themselves.
     */
    fun getGoogleVendorsList(key: String): Single<*>
    fun getMustDidomiAllConsentList(key: String): Observable<*>
}
