/*
 * Defers creating the wrapped HTTP data source factory until the first data source is requested,
 * then delegates every creation to it.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.media3.datasource.HttpDataSource

internal class LazyHttpDataSourceFactory(
    private val baseFactory: Lazy<HttpDataSource.Factory>,
) : HttpDataSource.Factory {
    override fun createDataSource(): HttpDataSource {
        return baseFactory.value.createDataSource()
    }

    /**
     * Default request properties cannot be set here; configure the wrapped factory instead.
     */
    override fun setDefaultRequestProperties(requestProperties: MutableMap<String, String?>): HttpDataSource.Factory {
        throw UnsupportedOperationException()
    }
}
