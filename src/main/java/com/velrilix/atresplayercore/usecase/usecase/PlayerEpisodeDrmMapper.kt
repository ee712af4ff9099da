/*
 * Passes a Boolean DRM flag through PlayerUseCaseImpl.mapperDrmProperty, so it fits wherever a
 * (Boolean) -> Boolean function is expected.
 */
package com.velrilix.atresplayercore.usecase.usecase

class PlayerEpisodeDrmMapper(private val playerUseCase: PlayerUseCaseImpl) : (Boolean) -> Boolean {
    override fun invoke(isDrmProtected: Boolean): Boolean = playerUseCase.mapperDrmProperty(isDrmProtected)
}
