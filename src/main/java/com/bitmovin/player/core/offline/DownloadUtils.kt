/*
 * Helpers for download progress: a per-download weight used by
 * DownloadProgressTracker.computeProgress, plus small factories for the tracker and for the
 * handler thread and handlers it relies on.
 */
package com.bitmovin.player.core.offline

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.player.core.media.MimeType
import com.bitmovin.player.core.download.ContentDownloadManager
import com.bitmovin.player.core.content.OfflineStreamKey

/**
 * Return weight for percentage calculations.
 *
 * @return Weight of a download.
 */
internal fun getDownloadWeight(download: Download): Int {
    // WebVTT subtitle requests weigh 1, whatever their stream keys.
    if (download.request.mimeType == MimeType.MediaMimeType.WebVtt.value) {
        return 1
    }

    // Only the first stream key decides. No key, a key that is not an OfflineStreamKey, or any
    // other track type falls through to weight 5.
    return when (((download.request.streamKeys.firstOrNull()) as? OfflineStreamKey)?.type) {
        C.TRACK_TYPE_VIDEO -> 10
        C.TRACK_TYPE_AUDIO -> 4
        C.TRACK_TYPE_TEXT -> 1
        else -> 5
    }
}

internal fun createProgressTracker(downloadManager: ContentDownloadManager, updateIntervalMs: Long): DownloadProgressTracker {
    return DownloadProgressTracker(downloadManager, updateIntervalMs)
}

internal fun createHandlerThread(name: String): HandlerThread {
    return HandlerThread(name)
}

internal fun createHandler(looper: Looper): Handler = Handler(looper)
