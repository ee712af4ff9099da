/*
 * Pairs a downloaded content URL with an optional license byte array.
 */
package com.a3.sgt.ui.offline

class DownloadUrlWithLicense(
    val downloadedUrl: String,
    val license: ByteArray?
)
