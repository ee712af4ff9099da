/*
 * Immutable page model bundling SEO text, content rows, page type, ads and metrics; only rowU7D
 * may be null.
 */
package com.velrilix.atresplayercore.usecase.entity

data class PageTagGenreKeywordBO(
    val title : String,
    val seoTitle : String,
    val seoDescription : String,
    val rows : List<RowBO>,
    val pageType : PageTypeBO,
    val selfUrl : String,
    val ads : String,
    val metricDataBO : MetricDataBO,
    val rowU7D: RowBO?
)
