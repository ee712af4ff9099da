/*
 * Contract a grid screen uses to request a page load and to observe the resulting grid target, the
 * progress state and the launch metric.
 */
package com.a3.sgt.redesign.ui.distributive.grid

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.UiEvent

interface DistributiveInterface {
    val data: LiveData<DistributiveViewModel.DataForGrid>
    val progressEvents: LiveData<UiEvent.ProgressView>
    val launchMetric: LaunchMetric?
    var isReloadRequired: Boolean
    fun load(url: String?, title: String?, mustLaunch: Boolean, isUrlPage: Boolean)
}
