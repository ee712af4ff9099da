package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface HardwareUseCase {
    /**
     * Returns true if is amazon device
     */
    fun isAmazonDeviceSingle(): Single<Boolean>
    /**
     * This is the synchronous form, and the Single variant emits the same answer.
     */
    fun isAmazonDevice(): Boolean
}
