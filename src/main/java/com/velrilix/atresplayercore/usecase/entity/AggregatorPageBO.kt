/*
 * Holds an aggregator page's text and SEO fields, rows, image, page type, links, timestamps and
 * display flags.
 */
package com.velrilix.atresplayercore.usecase.entity

/**
 * Every property except isPagePodcast is nullable, so only that flag must always be supplied;
 * data-class equality compares all properties.
 */
data class AggregatorPageBO (


    val id: String?,
    val title: String?,
    val seoTitle: String?,
    val description: String?,
    val seoDescription: String?,
    val rows: List<RowBO>?,
    val image: ImageBO?,
    val pageType: PageTypeBO?,
    val self: LinkBO?,
    val publicationDate: Long?,
    val lastModifiedDate: Long?,
    val metricType: String?,
    val logoUrl: String?,
    val aggregatorType: AggregatorTypeBO?,
    val channels: String?,
    val categories: String?,
    val linkLive: LinkBO?,
    val linkProgramming: LinkBO?,
    val search: LinkBO?,
    val linkU7D: LinkBO?,
    val linkPremium: LinkBO?,
    val imageBlur: Boolean?,
    val claim: String?,
    val isPagePodcast: Boolean


)
