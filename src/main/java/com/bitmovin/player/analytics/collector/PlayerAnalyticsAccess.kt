/*
 * Finds the PlayerAnalyticsPlugin on a player's extension point and exposes its collector as
 * AnalyticsApi; both are null when none is registered.
 */
package com.bitmovin.player.analytics.collector

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.analytics.AnalyticsApi
import com.bitmovin.player.core.internal.getExtensionPoint

internal val Player.analyticsApi: AnalyticsApi?
  get() = playerPlugin?.getAnalyticsApi()

internal val Player.playerPlugin: PlayerAnalyticsPlugin?
  get() {
    return getExtensionPoint(this).getPlugin(PlayerAnalyticsPlugin::class)
  }
