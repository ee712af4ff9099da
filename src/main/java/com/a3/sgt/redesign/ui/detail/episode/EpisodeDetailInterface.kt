package com.a3.sgt.redesign.ui.detail.episode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.data.model.ApiVisibilityError
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.ViewDetailType

/**
 * Being a DefaultLifecycleObserver lets an implementation be added to a lifecycle and receive its
 * callbacks.
 */
interface EpisodeDetailInterface : DefaultLifecycleObserver {
    fun getEpisodeState(): LiveData<*>
    val items: List<*>
    val visibilityError: ApiVisibilityError
    val launchMetric: LaunchMetric
    val navigationEvents: LiveData<*>
    val loadingState: LiveData<*>
    val errorEvents: LiveData<*>
    val uiEvents: LiveData<*>
    fun navigateToDetail(id: String, type: ViewDetailType, fromAd: Boolean)
    fun reload()
    val isVisible: Boolean
    /**
     * Null is a third state besides true and false.
     */
    val isFavorite: Boolean?
}
