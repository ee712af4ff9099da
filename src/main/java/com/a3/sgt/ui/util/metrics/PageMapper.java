/*
 * Turns a Page model into PageMetrics by copying selected page fields into a PageMetrics builder
 * and building it. The self URL and the format title become null when their parent object is
 * missing.
 */
package com.a3.sgt.ui.util.metrics;

import com.a3.sgt.data.model.Page;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Clase utilizada para obtener, desde un objeto Page, las métricas de la página.
 */
@Singleton
public final class PageMapper {

    @Inject
    public PageMapper() {
    }

    /**
     * Field names do not match the metric slots one to one. The publication date fills start time,
     * the last modified date fills duration, and the national, international and metric type
     * values fill category, subsection and program. A null page throws NullPointerException at the
     * first getter.
     */
    private PageMetrics.Builder buildMetricsBuilder(final Page page) {
        return new PageMetrics.Builder()
                .setPageId(page.getSelf() != null ? page.getSelf().getUrl() : null)
                .setSection(page.getSeoTitle())
                .setStartTime(page.getPublicationDate())
                .setDuration(page.getLastModifiedDate())
                .setTitle(page.getFormat() != null ? page.getFormat().getTitle() : null)
                .setCategory(page.getNationalValue())
                .setSubsection(page.getInternationalValue())
                .setProgram(page.getMetricTypeValue());

    }

    public PageMetrics toMetrics(final Page page) {
        return buildMetricsBuilder(page).build();
    }

}
