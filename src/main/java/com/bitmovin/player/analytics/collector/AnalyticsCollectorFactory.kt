/*
 * Builds every AnalyticsCollector here as a DefaultAnalyticsCollector over the given context,
 * config and default metadata.
 */
package com.bitmovin.player.analytics.collector

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata

internal fun createCollector(
  context: Context,
  config: AnalyticsConfig,
  defaultMetadata: DefaultMetadata,
): AnalyticsCollector =
  DefaultAnalyticsCollector(
    context,
    config,
    defaultMetadata,
  )
