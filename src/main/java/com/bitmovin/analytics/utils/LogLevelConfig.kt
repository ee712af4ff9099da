/*
 * Holds a single process-wide, mutable log level that starts at ERROR.
 */
package com.bitmovin.analytics.utils

import com.bitmovin.analytics.api.LogLevel

object LogLevelConfig {
  var logLevel = LogLevel.ERROR
}
