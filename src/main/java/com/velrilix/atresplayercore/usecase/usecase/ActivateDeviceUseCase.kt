/*
 * Declares one operation that activates a device with a PIN, completing or failing.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Completable

interface ActivateDeviceUseCase {
    fun activateDeviceByPin(pin: String): Completable
}
