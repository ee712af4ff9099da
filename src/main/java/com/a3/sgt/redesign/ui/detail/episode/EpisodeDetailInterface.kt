/*
 * Declares what an episode detail screen's state holder exposes: LiveData streams for episode
 * state, navigation, loading, errors and UI events, plain snapshot properties, and two actions.
 * Because it extends DefaultLifecycleObserver, an implementation can be added as an observer to a
 * lifecycle.
 */
package com.a3.sgt.redesign.ui.detail.episode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.model.ApiVisibilityError
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.detail.cw.CWEpisodeVO
import com.a3.sgt.redesign.entity.detail.header.EpisodeDetailHeaderVO
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.tab.TabDataVO

interface EpisodeDetailInterface : DefaultLifecycleObserver {
    val episodeState: LiveData<CWEpisodeVO>
    val items: List<TabDataVO>?
    val visibilityError: ApiVisibilityError?
    val launchMetric: LaunchMetric?
    val navigationEvents: LiveData<CWEpisodeVO>
    val loadingState: LiveData<AdvGoogle?>
    val errorEvents: LiveData<EpisodeDetailHeaderVO>
    val uiEvents: LiveData<EventVO>
    /**
     * The url is nullable, so callers may pass no target.
     */
    fun navigateToDetail(url: String?, viewDetailType: ViewDetailType, autoplay: Boolean)
    fun reload()
    val isVisible: Boolean
    val isFavorite: Boolean?
}
