/*
 * Activates a device by handing the PIN to LoginRepository and returning its Completable
 * unchanged.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.mapper.PinMapper

import io.reactivex.Completable

class ActivateDeviceUseCaseImpl(
        private val loginRepository: LoginRepository,
        private val advertisingIdUseCase: AdvertisingIdUseCase,
        private val clearUserDataUseCase: ClearUserDataUseCase,
        private val pinMapper: PinMapper,
        private val getUserDataUseCase: GetUserDataUseCase) : ActivateDeviceUseCase {

    /**
     * The PIN is not mapped or checked here, and any repository error reaches the subscriber as it
     * is.
     */
    override fun activateDeviceByPin(pin: String): Completable =
            loginRepository.activateDeviceByPin(pin)

}
