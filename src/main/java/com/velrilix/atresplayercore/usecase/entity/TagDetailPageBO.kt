/*
 * Collects a tag page's title, optional description and rows, two Long dates, metric data and
 * optional advertising settings.
 */
package com.velrilix.atresplayercore.usecase.entity

data class TagDetailPageBO(
    val title: String,
    val description: String?,
    val rows: List<RowBO>?,
    val publicationDate: Long,
    val modificationDate: Long,
    val metricDataBO: MetricDataBO,
    val rrss: String?,
    val advGoogle: AdvGoogleBO?
)
