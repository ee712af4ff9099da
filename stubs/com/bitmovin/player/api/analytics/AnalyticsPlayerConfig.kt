// Stand-in for the player SDK's AnalyticsPlayerConfig (com.bitmovin.player.api.analytics): the
// player is told analytics are enabled; the stand-in player collects and sends none.
package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.AnalyticsConfig

sealed class AnalyticsPlayerConfig {
    class Enabled(val analyticsConfig: AnalyticsConfig? = null) : AnalyticsPlayerConfig()
}
