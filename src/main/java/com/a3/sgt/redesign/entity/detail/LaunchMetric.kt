/*
 * Pairs an optional PageMetrics value with a mustLaunch flag.
 */
package com.a3.sgt.redesign.entity.detail

import com.a3.sgt.ui.util.metrics.PageMetrics

data class LaunchMetric(
    val pageMetric: PageMetrics?,
    val mustLaunch: Boolean
)
