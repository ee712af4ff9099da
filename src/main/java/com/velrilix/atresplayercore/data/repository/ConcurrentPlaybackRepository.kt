/*
 * Contract for checking playback against the concurrent-stream control and for getting the message
 * text that fits a given limit situation.
 */
package com.velrilix.atresplayercore.data.repository

import com.velrilix.atresplayercore.data.entity.ConcurrentPlaybackDTO
import com.velrilix.atresplayercore.data.entity.ConcurrentTextType

import io.reactivex.Observable

interface ConcurrentPlaybackRepository {

    fun checkControlConcurrentPlayback(force: Boolean): Observable<ConcurrentPlaybackDTO>

    fun getConcurrentText(concurrentTextType: ConcurrentTextType): Observable<String>
}
