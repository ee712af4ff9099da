/*
 * Builds analytics PageMetrics from page and episode BOs by filling a PageMetrics.Builder field by
 * field. Every mapper uses the same field pairing: the metric url goes to pageId, seoTitle to
 * section, publication date to startTime, modification date to duration, formatTitle to title,
 * national and international values to category and subsection, and pageType to program. Each page
 * kind fills only the subset its BO offers. The two episode methods share one partly built
 * builder, so they differ only in the extra channel.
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
 * Implementation for the utility class that maps between page mbos and
 * the analytics PageMetrics
 */
class TempPageMetricMapperImpl : TempPageMetricMapper {

    /**
     * Returns the builder before build() so callers can add fields. metricDataBO is nullable on
     * episodes, so the url, titles and pageType are passed as null when it is absent.
     */
    private fun episodeBuilder(bo: PageEpisodeBO) =
        PageMetrics.Builder()
            .setPageId(bo.metricDataBO?.url)
            .setSection(bo.metricDataBO?.seoTitle)
            .setStartTime(bo.publicationDate)
            .setDuration(bo.modifiedDate)
            .setTitle(bo.metricDataBO?.formatTitle)
            .setCategory(bo.nationalValue)
            .setSubsection(bo.internationalValue)
            .setProgram(bo.metricDataBO?.pageType)
            .setPlayerModeValue(bo.isVertical)

    /**
     * Only pageId and section are set, and all other builder fields stay at their defaults.
     */
    override fun buildFromUrlAndTitle(url: String, title: String) =
        PageMetrics.Builder()
            .setPageId(url)
            .setSection(title)
            .build()

    /**
     * A null episode skips the builder entirely and returns null.
     */
    override fun episodeMetrics(bo: PageEpisodeBO?) =
        bo?.let { episodeBuilder(it).build() }

    /**
     * Same pairing as the episode builder but without a player mode. Here metricData is non-null,
     * so no safe calls are needed.
     */
    override fun pageMetrics(page: PageBO) =
        PageMetrics.Builder()
            .setPageId(page.metricData.url)
            .setSection(page.metricData.seoTitle)
            .setStartTime(page.publicationDate)
            .setDuration(page.modificationDate)
            .setTitle(page.metricData.formatTitle)
            .setCategory(page.nationalValue)
            .setSubsection(page.internationalValue)
            .setProgram(page.metricData.pageType)
            .build()

    /**
     * This is the only non-episode mapper that sets the player mode from isVertical.
     */
    override fun formatDetailMetrics(page: FormatDetailPageBO) =
        PageMetrics.Builder()
            .setPageId(page.metricDataBO.url)
            .setSection(page.metricDataBO.seoTitle)
            .setStartTime(page.publicationDate)
            .setDuration(page.modificationDate)
            .setTitle(page.metricDataBO.formatTitle)
            .setCategory(page.nationalValue)
            .setSubsection(page.internationalValue)
            .setProgram(page.metricDataBO.pageType)
            .setPlayerModeValue(page.isVertical)
            .build()

    /**
     * Face pages supply no national or international values, so category and subsection are left
     * unset.
     */
    override fun faceDetailMetrics(page: FaceDetailPageBO) =
        PageMetrics.Builder()
            .setPageId(page.metricDataBO.url)
            .setSection(page.metricDataBO.seoTitle)
            .setStartTime(page.publicationDate)
            .setDuration(page.modificationDate)
            .setTitle(page.metricDataBO.formatTitle)
            .setProgram(page.metricDataBO.pageType)
            .build()

    /**
     * Same field subset as faceDetailMetrics: no category, subsection or player mode.
     */
    override fun tagDetailMetrics(page: TagDetailPageBO) =
        PageMetrics.Builder()
            .setPageId(page.metricDataBO.url)
            .setSection(page.metricDataBO.seoTitle)
            .setStartTime(page.publicationDate)
            .setDuration(page.modificationDate)
            .setTitle(page.metricDataBO.formatTitle)
            .setProgram(page.metricDataBO.pageType)
            .build()

    /**
     * The episode fields come from episodeBuilder first, then channel is set to modalType before
     * building.
     */
    override fun episodeModalMetrics(bo: PageEpisodeBO?, modalType: String) =
        bo?.let { episodeBuilder(it).setChannel(modalType).build() }

    /**
     * Aggregator pages fill fewer fields. The page id comes from self?.url, program comes from
     * metricType, and a missing publication or modification date becomes 0L instead of null.
     */
    override fun aggregatorMetrics(page: AggregatorPageBO) =
        PageMetrics.Builder()
            .setPageId(page.self?.url)
            .setSection(page.seoTitle)
            .setStartTime(page.publicationDate ?: 0L)
            .setDuration(page.lastModifiedDate ?: 0L)
            .setProgram(page.metricType)
            .build()
}
