/*
 * Declares three platform-keyed boolean lookups, one for each playback mode (start-over, live and
 * VOD), each emitting once.
 */
package com.velrilix.atresplayercore.usecase.usecase.ssai

import io.reactivex.Single

interface SSAIDisablePropertiesUseCase {

    fun getSSAIStartOverDisableProperty(platform: String): Single<Boolean>
    fun getSSAILiveDisableProperty(platform: String): Single<Boolean>
    fun getSSAIVODDisableProperty(platform: String): Single<Boolean>


}
