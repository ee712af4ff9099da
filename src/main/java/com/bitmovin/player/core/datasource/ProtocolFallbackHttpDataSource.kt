/*
 * Opens network-path references, which are URIs starting with "//", over https first. If that
 * throws an IOException, it warns and retries over http. Every other URI, and every other call,
 * goes straight to the wrapped source.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.media3.datasource.DataSpec
import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.core.factory.WarningCallback
import java.io.IOException

internal class ProtocolFallbackHttpDataSource(
    private val httpDataSource: HttpDataSource,
    private val warningCallback: WarningCallback,
) : HttpDataSource by httpDataSource {
    override fun open(dataSpec: DataSpec): Long {
        val uriString = dataSpec.uri.toString()
        if (!uriString.startsWith("//")) {
            return httpDataSource.open(dataSpec)
        }

        return try {
            httpDataSource.open(dataSpec.rewriteScheme("https"))
        } catch (e: IOException) {
            warningCallback.warn(
                warning = SourceWarningCode.General,
                description = "Network-path reference URI could not be reached over https, falling back to http.",
            )
            // If the http retry fails, its exception reaches the caller and there is no further
            // fallback.
            httpDataSource.open(dataSpec.rewriteScheme("http"))
        }
    }
}
