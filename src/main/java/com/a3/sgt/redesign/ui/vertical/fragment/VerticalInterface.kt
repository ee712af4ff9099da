/*
 * Contract between the vertical screen and its model: row lookups by position in the loaded page,
 * a page load trigger, and LiveData for the first row and errors.
 */
package com.a3.sgt.redesign.ui.vertical.fragment

import androidx.lifecycle.LiveData
import com.a3.sgt.redesign.entity.event.EventVO

import com.a3.sgt.redesign.entity.detail.LaunchMetric

interface VerticalInterface {
    fun getRecommendedHref(position: Int): String?
    fun getHref(position: Int): String?

    fun getDefaultSortType(position: Int): String?
    fun getLaunchMetric(): LaunchMetric?
    fun loadPage(url: String?, mustLaunchFirstRow: Boolean)

    fun getFirstRow(): LiveData<String?>

    fun getErrorEvents(): LiveData<EventVO>
}
