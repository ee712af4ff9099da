/*
 * Declares how a playback-limit message of a given text type is obtained with its maximum filled
 * in.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ConcurrentTextType
import io.reactivex.Observable

interface ConcurrentPlaybackUseCase {
    fun getConcurrentPlaybackText(
        concurrentTextType: ConcurrentTextType,
        max: Int
    ): Observable<String>
}
