/*
 * Declares the tracking calls a screen makes: section views, trailer or first-minutes clicks, and
 * row item clicks, where the optional flag defaults to false.
 */
package com.a3.sgt.redesign.ui.metric

import com.a3.sgt.redesign.entity.row.RowTypeVO

interface MetricInterface {
    fun trackSection(sectionName: String)
    fun trackTrailerClick(isFirstMinutes : Boolean)

    @Suppress("LongParameterList")
    fun trackClickRowLaunch(
        index: Int, rowTitle: String,
        isRecommended: Boolean,
        rowType: RowTypeVO,
        isPrimary: Boolean,
        position: Int,
        id: String?,
        subsection: String?,
        section: String?,
        label: String?,
        flag: Boolean? = false,
    )
}
