/*
 * Contract for a lifecycle-observing view model that loads a recommendation row and an episode
 * page and publishes each through MutableLiveData. Its clear method resets both.
 */
package com.velrilix.atresplayercore.sharedlite.recommendations

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO

interface RecommendationsViewModel : DefaultLifecycleObserver {
    fun getEpisodeLiveData(): MutableLiveData<PageEpisodeBO?>
    fun getRowLiveData(): MutableLiveData<RowBO?>
    fun clear()
    fun loadRow(row: String)
    fun loadEpisode(url: String)
}
