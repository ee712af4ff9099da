/*
 * Wires the analytics integration into player and source objects. The two create functions build a
 * player or source and pass an Enabled analytics config to configureAnalytics. The attach
 * extensions build the matching plugin and register it on the object's extension point. Building
 * PlayerAnalyticsPlugin already binds the collector to the player and subscribes to its source
 * events, so attaching is the whole setup.
 */
package com.bitmovin.player.analytics.collector

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.analytics.internal.configureAnalytics
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.internal.getExtensionPoint

internal fun createPlayerWithAnalytics(
  context: Context,
  playerConfig: PlayerConfig,
  analyticsConfig: AnalyticsConfig,
  defaultMetadata: DefaultMetadata,
): Player {
  val analyticsPlayerConfig = AnalyticsPlayerConfig.Enabled(
    analyticsConfig,
    defaultMetadata,
  )
  return Player.create(context, playerConfig).configureAnalytics(context, analyticsPlayerConfig)
}

internal fun createSourceWithAnalytics(sourceConfig: SourceConfig, sourceMetadata: SourceMetadata): Source {
  val analyticsSourceConfig = AnalyticsSourceConfig.Enabled(
    sourceMetadata,
  )
  return Source.create(sourceConfig).configureAnalytics(analyticsSourceConfig)
}

internal fun Player.attachPlayerAnalytics(analyticsCollector: AnalyticsCollector): PlayerAnalyticsPlugin {
  val plugin = PlayerAnalyticsPlugin(
    player = this,
    analyticsCollector = analyticsCollector,
  )
  // Registration is what lets playerPlugin and analyticsApi find this plugin later.
  getExtensionPoint(this).addPlugin(plugin)
  return plugin
}

internal fun Source.attachSourceAnalytics(sourceMetadata: SourceMetadata): SourceAnalyticsPlugin {
  val plugin = SourceAnalyticsPlugin(
    source = this,
    sourceMetadata = sourceMetadata,
    internalEventEmitter = getExtensionPoint(this).eventEmitter,
  )
  // Once this plugin is registered, getSourcePlugin returns it instead of attaching a new one with
  // empty metadata.
  getExtensionPoint(this).addPlugin(plugin)
  return plugin
}
