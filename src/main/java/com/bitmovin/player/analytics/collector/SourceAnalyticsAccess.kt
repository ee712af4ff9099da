package com.bitmovin.player.analytics.collector

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.internal.getExtensionPoint

/**
 * Never null: getSourcePlugin creates a plugin when missing, and getSourceAnalyticsApi returns
 * that plugin itself.
 */
internal val Source.analyticsApi: SourceAnalyticsApi?
  get() = getSourcePlugin().getSourceAnalyticsApi()

/**
 * Returns the source plugin for this source.
 *
 * Note: If the source plugin does not exist, a new one with empty metadata will be created
 * and attached.
 */
internal fun Source.getSourcePlugin(): SourceAnalyticsPlugin {
  return getExtensionPoint(this).getPlugin(SourceAnalyticsPlugin::class)
    ?: attachSourceAnalytics(SourceMetadata())
}
