package com.conviva.instrumentation.tracker

import java.io.IOException
import java.net.URL
import java.net.URLConnection

/**
 * Wraps a URL and opens connections to it.
 */
class URLWrapper(private val url: URL) {
  /**
   * Opens and returns a URL connection.
   *
   * @return The URL connection.
   */
  @Throws(IOException::class)
  fun openConnection(): URLConnection {
      // URL.openConnection does not connect yet. Connecting happens when the caller connects or
      // reads.
      val connection = url.openConnection()

      return connection
  }

  override fun toString(): String {
    return url.toString()
  }
}
