/*
 * Carries a source's analytics metadata and serves as its SourceAnalyticsApi. The player plugin
 * sets or clears the collector as the source is added or removed. Metadata is pushed to each new
 * collector, and later custom-data changes are passed on to it.
 */
package com.bitmovin.player.analytics.collector

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.InternalEventEmitter

internal class SourceAnalyticsPlugin(
  private val source: Source,
  sourceMetadata: SourceMetadata,
  internalEventEmitter: InternalEventEmitter,
) : Plugin, SourceAnalyticsApi {

  private var collector: AnalyticsCollector? = null

  init {
    internalEventEmitter.on<SourceEvent.Load> {
      // Fires only if no collector was assigned by load time while the metadata differs from a
      // default SourceMetadata().
      if (collector == null && metadata != SourceMetadata()) {
        internalEventEmitter.emit(
          SourceEvent.Warning(
            code = SourceWarningCode.IncorrectApiUsage,
            message = "Source has analytics metadata but the player was created without " +
              "analytics. No analytics events will be sent."
          )
        )
      }
    }
  }

  override var metadata: SourceMetadata = sourceMetadata
  override var customData
    get() = metadata.customData
    set(value) {
      metadata = metadata.copy(customData = value)
      collector?.setCustomData(source, value)
    }

  fun getSourceAnalyticsApi(): SourceAnalyticsApi? = this

  fun getCollector(): AnalyticsCollector? = collector

  fun setCollector(collector: AnalyticsCollector?) {
    // Only a non-null collector receives the current metadata; clearing sends nothing to the old
    // one.
    collector?.setSourceMetadata(source, metadata)
    this.collector = collector
  }
}
