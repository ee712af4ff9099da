/*
 * Sends the playback check straight to ConcurrentPlaybackService. The text for each limit case is
 * taken from the concurrents text bundle, which is fetched through PropertiesService.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConcurrentTextType

import io.reactivex.Observable

import javax.inject.Inject

class ConcurrentPlaybackRepositoryImpl @Inject constructor(
    private val concurrentService: ConcurrentPlaybackService,
    private val propertiesService: PropertiesService
) : ConcurrentPlaybackRepository {

    override fun checkControlConcurrentPlayback(force: Boolean) =
        concurrentService.checkControlConcurrentPlayback(force)


    /**
     * Fetches the whole text bundle on every call and picks one field from it. For example,
     * SUBSCRIBE selects limitWarningMessageSubscribe. The when is an exhaustive expression over
     * ConcurrentTextType, so a new enum value will not compile until it gets its own branch here.
     */
    override fun getConcurrentText(concurrentTextType: ConcurrentTextType): Observable<String> =
        propertiesService.getConcurrentsText().map {
            when (concurrentTextType) {
                ConcurrentTextType.EXCEEDED -> it.stopPlayingMessage
                ConcurrentTextType.NOT_AVAILABLE -> it.limitWarningMessage
                ConcurrentTextType.CREATE_CHANGE_PROFILE -> it.limitWarningMessageCreateOrChangeProfile
                ConcurrentTextType.CREATE_PROFILE -> it.limitWarningMessageCreateProfile
                ConcurrentTextType.CHANGE_PROFILE -> it.limitWarningMessageChangeProfile
                ConcurrentTextType.SUBSCRIBE -> it.limitWarningMessageSubscribe
            }
        }
}
