/*
 * Contract for fetching the dynamic pattern string that belongs to this device's type.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface GetDynamicPatternDeviceUseCase {

    fun getDynamicPatternDevice(): Single<String>

}
