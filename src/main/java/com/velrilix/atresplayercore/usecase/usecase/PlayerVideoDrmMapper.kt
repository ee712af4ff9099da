/*
 * Hands the Boolean DRM flag to PlayerUseCaseImpl.mapperDrmProperty and returns its result
 * unchanged, acting as a (Boolean) -> Boolean function.
 */
package com.velrilix.atresplayercore.usecase.usecase

class PlayerVideoDrmMapper(private val playerUseCase: PlayerUseCaseImpl) : (Boolean) -> Boolean {
    override fun invoke(isDrmProtected: Boolean): Boolean = playerUseCase.mapperDrmProperty(isDrmProtected)
}
