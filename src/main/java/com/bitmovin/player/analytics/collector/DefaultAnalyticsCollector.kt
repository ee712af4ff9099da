/*
 * Adapts the analytics library's IBitmovinPlayerCollector to the AnalyticsCollector interface. The
 * ssai, user ID and impression ID properties read through to it, and custom-data and
 * source-metadata calls are passed on unchanged. Only setPlayer keeps state: it remembers the
 * attached player, so the library gets an attach or detach call only when the player changes.
 */
package com.bitmovin.player.analytics.collector

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.analytics.api.ssai.SsaiApi
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source

internal class DefaultAnalyticsCollector(
  context: Context,
  config: AnalyticsConfig,
  defaultMetadata: DefaultMetadata,
) : AnalyticsCollector {

  private var player: Player? = null

  private val collector = IBitmovinPlayerCollector.Factory.create(
    context,
    config,
    defaultMetadata,
  )

  override val ssai: SsaiApi
    get() = collector.ssai

  override val userId: String
    get() = collector.userId

  override val impressionId: String
    get() = collector.impressionId

  override fun setPlayer(player: Player?) {
    // Passing the current player again, or null while detached, does nothing, so repeated calls
    // from plugin event handlers never re-attach.
    if (player == this.player) {
      return
    }
    if (player != null) {
      collector.attachPlayer(player)
    } else {
      collector.detachPlayer()
    }
    this.player = player
  }

  override fun sendCustomDataEvent(customData: CustomData) {
    collector.sendCustomDataEvent(customData)
  }

  override fun setCustomData(source: Source, customData: CustomData) {
    collector.setCustomData(source, customData)
  }

  override fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata) {
    collector.setSourceMetadata(source, sourceMetadata)
  }
}
