package com.a3.sgt.redesign.ui.detail.format

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO

/**
 * Extends DefaultLifecycleObserver, so implementations can be registered with a lifecycle. Every
 * callback defaults to a no-op.
 */
interface FormatDetailInterface :
    DefaultLifecycleObserver {
    val isLoggedIn: Boolean?

    val header: LiveData<FormatDetailHeaderVO>

    val advGoogle: LiveData<Any>

    val continueWatching: LiveData<Any>

    val seasons: LiveData<Any>

    val tabs: List<*>?

    val launchMetric: LaunchMetric?

    fun loadFormatSeason(
        url: String?,
        season: Int?,
        reloadPage: Boolean,
    )

    /**
     * Records url as the format url used for season mapping before loading.
     */
    fun loadFormat(
        url: String?,
        reloadPage: Boolean,
    )
}
