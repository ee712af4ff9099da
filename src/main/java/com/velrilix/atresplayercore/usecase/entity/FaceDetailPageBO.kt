/*
 * Groups a page's title, dates, metrics and optional content; title, both Long dates and
 * metricDataBO are required, while description, image, rows, rrss and advGoogle may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class FaceDetailPageBO(
        val title: String,
        val description:String?,
        val image: ImageBO?,
        val rows: List<RowBO>?,
        val publicationDate: Long,
        val modificationDate: Long,
        val metricDataBO: MetricDataBO,
        val rrss: String?,
        val advGoogle: AdvGoogleBO?
)
