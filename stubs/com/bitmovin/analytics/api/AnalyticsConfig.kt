// Stand-in for the player SDK's analytics configuration (com.bitmovin.analytics.api.AnalyticsConfig):
// it holds the licence key; the stand-in player collects and sends no analytics.
package com.bitmovin.analytics.api

class AnalyticsConfig(val licenseKey: String)
