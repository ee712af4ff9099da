/*
 * Holds a grid page's url and title for observers and builds the page's launch metric. loadPage
 * sets the metric before publishing DataForGrid, so observers reacting to new data already see the
 * matching metric.
 */
package com.a3.sgt.redesign.ui.scroll.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.ui.util.metrics.LaunchHelper

class GridViewModel(
    private val mapper: TempPageMetricMapper
) : ViewModel(), GridInterface {

    override var active: Boolean = false
    override var launchMetric: LaunchMetric? = null
        private set

    private val data = MutableLiveData<DataForGrid>()
    override fun getData(): LiveData<DataForGrid> = data

    override fun loadPage(url: String?, title: String?, launch: Boolean) {
        // Both values are required; a null for either leaves the previous metric and data
        // untouched.
        if (url == null || title == null) return
        launchMetric = LaunchMetric(
            mapper.invoke(
                LaunchHelper.formatUrlWithTitle(title), title
            ),
            launch
        )
        data.value = DataForGrid(
            url, title
        )
    }

    data class DataForGrid(
        val url: String,
        val title: String
    )
}
