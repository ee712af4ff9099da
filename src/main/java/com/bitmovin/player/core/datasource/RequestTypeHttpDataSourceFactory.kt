/*
 * Builds RequestHttpDataSource wrappers tagged with a request type, and passes the type down to
 * the base factory when that factory can also create typed sources. createDataSource uses the type
 * given at construction, while createTypedDataSource lets callers choose another. Default request
 * properties go to the base factory, whose return value is handed back.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.api.network.HttpRequestType

internal class RequestTypeHttpDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: HttpDataSource.Factory,
    private val requestCallback: RequestHttpDataSource.RequestCallback?,
) : HttpDataSource.Factory, RequestTypedDataSourceFactory {

    override fun createTypedDataSource(httpRequestType: HttpRequestType): HttpDataSource {
        val baseDataSource = if (baseDataSourceFactory is RequestTypedDataSourceFactory) {
            baseDataSourceFactory.createTypedDataSource(httpRequestType)
        } else {
            baseDataSourceFactory.createDataSource()
        }

        return RequestHttpDataSource(
            dataSourceType = httpRequestType,
            baseDataSource = baseDataSource,
            requestCallback = requestCallback,
        )
    }

    override fun createDataSource(): HttpDataSource {
        return createTypedDataSource(dataSourceType)
    }

    /**
     * Returns the base factory rather than this one, so chained calls continue on the base
     * factory.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String?>): HttpDataSource.Factory {
        return baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
    }
}
