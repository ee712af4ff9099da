/*
 * Declares how the different page BOs are turned into PageMetrics for analytics. Episode inputs
 * are nullable and give nullable results, while every other page kind always yields a value.
 */
package com.a3.sgt.redesign.mapper.page.temp

import com.a3.sgt.ui.util.metrics.PageMetrics
import com.velrilix.atresplayercore.usecase.entity.AggregatorPageBO
import com.velrilix.atresplayercore.usecase.entity.FaceDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.TagDetailPageBO

/**
 * Interface for the mapper utility class that maps between page mbos and the analytics PageMetrics
 */
interface TempPageMetricMapper {
    /**
     * Builds metrics that carry only a page id and a section.
     */
    fun buildFromUrlAndTitle(url: String, title: String): PageMetrics

    /**
     * A null episode gives null rather than empty metrics.
     */
    fun episodeMetrics(bo: PageEpisodeBO?): PageMetrics?

    fun pageMetrics(page: PageBO): PageMetrics

    /**
     * Like the other detail pages, this also carries the page's vertical player mode.
     */
    fun formatDetailMetrics(page: FormatDetailPageBO): PageMetrics

    fun faceDetailMetrics(page: FaceDetailPageBO): PageMetrics

    fun tagDetailMetrics(page: TagDetailPageBO): PageMetrics

    /**
     * Same as episodeMetrics, but modalType is also recorded as the metrics channel.
     */
    fun episodeModalMetrics(bo: PageEpisodeBO?, modalType: String): PageMetrics?

    fun aggregatorMetrics(page: AggregatorPageBO): PageMetrics
}
