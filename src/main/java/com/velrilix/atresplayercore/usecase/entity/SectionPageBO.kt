/*
 * Holds one section page: a required title, two Long dates and metric data, plus an optional
 * description, image, rows, main channel, and a separate row and link.
 */
package com.velrilix.atresplayercore.usecase.entity

data class SectionPageBO(
    val title: String,
    val description: String?,
    val image: ImageBO?,
    val rows: List<RowBO>?,
    val mainChannel: String?,
    val publicationDate: Long,
    val modificationDate: Long,
    val metricData: MetricDataBO,
    val rowU7D: RowBO?,
    val linkU7D: LinkBO?
)
