/*
 * Reads the Chromecast id for a device type from the property repository and stores it through the
 * Chromecast repository before passing it on.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.data.repository.chromecast.ChromecastRepository
import io.reactivex.Observable

class ChromecastUseCaseImpl(
    private val propertyRepository: PropertyRepository,
    private val chromecastRepository: ChromecastRepository
) : ChromecastUseCase {

    override fun observeChromecast(deviceType: String) =
        propertyRepository.getChromecastIdProperty(deviceType)
            .flatMap { chromecastId ->
                saveChromecastId(chromecastId).andThen(Observable.just(chromecastId))
            }

    fun saveChromecastId(chromecastId: String) = chromecastRepository.saveChromecastId(chromecastId)
}
