/*
 * Contract for a grid view model: load a page by url and title, then observe its data and launch
 * metric.
 */
package com.a3.sgt.redesign.ui.scroll.grid

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.LaunchMetric

interface GridInterface {
    fun loadPage(url: String?, title: String?, launch: Boolean)
    val launchMetric: LaunchMetric?
    fun getData(): LiveData<GridViewModel.DataForGrid>
    var active: Boolean
}
