/*
 * Wraps each data source from the given factory in a ProtocolFallbackHttpDataSource, so
 * network-path URIs get an https-then-http fallback with a warning. If a transfer listener is
 * given, it is registered on the wrapper.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.media3.datasource.TransferListener
import com.bitmovin.player.core.factory.WarningCallback

internal class WarningHttpDataSourceFactory(
    private val transferListener: TransferListener?,
    private val warningCallback: WarningCallback,
    private val httpDataSourceFactory: HttpDataSource.Factory,
) : HttpDataSource.Factory {
    override fun createDataSource(): HttpDataSource = httpDataSourceFactory.createDataSource().let { baseDataSource ->
        ProtocolFallbackHttpDataSource(baseDataSource, warningCallback)
            .also { dataSourceWithWarningLogging ->
                transferListener?.let { dataSourceWithWarningLogging.addTransferListener(it) }
            }
    }

    /**
     * Passes the properties through to the wrapped factory and returns its result, not this
     * factory.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: MutableMap<String, String?>) =
        httpDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
}
