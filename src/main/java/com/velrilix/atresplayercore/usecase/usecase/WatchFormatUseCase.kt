/*
 * Contract for loading the episode links of a watch URL.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.usecase.entity.WatchResponseBO
import io.reactivex.Observable

interface WatchFormatUseCase {
    fun getWatchEpisodes(watchUrl: String): Observable<WatchResponseBO>
}
