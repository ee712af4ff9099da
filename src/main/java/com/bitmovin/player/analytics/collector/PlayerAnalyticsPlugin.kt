/*
 * Keeps one collector bound to a player for the plugin's lifetime. Construction attaches the
 * player. Listeners then hand the collector to each added source's plugin and clear it on removal.
 * They re-check attachment on activity and playlist changes, and detach on destroy.
 */
package com.bitmovin.player.analytics.collector

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.plugin.Plugin

internal class PlayerAnalyticsPlugin(
  private val player: Player,
  private val analyticsCollector: AnalyticsCollector,
) : Plugin {

  init {
    analyticsCollector.setPlayer(player)

    // getSourcePlugin first attaches an empty-metadata plugin if the source has none.
    player.on<PlayerEvent.SourceAdded> { (source) ->
      source.getSourcePlugin().setCollector(analyticsCollector)
    }

    player.on<PlayerEvent.SourceRemoved> { (source) ->
      source.getSourcePlugin().setCollector(null)
    }

    player.on<PlayerEvent.Active> { updateCollectorPlayer() }
    player.on<PlayerEvent.PlaylistTransition> { updateCollectorPlayer() }
    player.on<PlayerEvent.Inactive> { updateCollectorPlayer() }

    player.on<PlayerEvent.Destroy> {
      analyticsCollector.setPlayer(null)
    }
  }

  fun getAnalyticsApi(): AnalyticsApi? = analyticsCollector

  // Detaches the collector while the current source has no analytics API
  private fun updateCollectorPlayer() {
    val source = player.source
    // When there is no source at all, the player stays attached.
    val collectorPlayer = if (source == null || SourceAnalyticsApi.from(source) != null) player else null
    analyticsCollector.setPlayer(collectorPlayer)
  }
}
