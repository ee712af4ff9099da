/*
 * Contract the aggregator detail screen uses on its view model: load a series by URL, observe page
 * and event LiveData, and read an optional launch metric.
 */
package com.a3.sgt.redesign.ui.detail.aggregator

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.detail.AggregatorPageVO
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.EventVO

interface AggregatorDetailInterface {
    fun getPageData(): LiveData<AggregatorPageVO>
    fun getEvents(): LiveData<EventVO>
    fun loadSeries(url: String?, forceRefresh: Boolean)
    fun getLaunchMetric(): LaunchMetric?
}
