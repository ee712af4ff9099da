/*
 * Reports launch tracking as disabled and keeps the interface's no-op trackLaunch.
 */
package com.velrilix.atresplayercore.usecase.usecase

class LaunchHistoricalUseCaseImpl : LaunchHistoricalUseCase {
    override fun isEnabled(): Boolean {
        return false
    }

}
