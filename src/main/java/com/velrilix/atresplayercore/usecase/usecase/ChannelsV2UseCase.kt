/*
 * Declares a single check for whether a channel uses the new architecture.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.Single

interface ChannelsV2UseCase {
    fun isNewArchitectureChannel(channel: String?): Single<Boolean>
}
