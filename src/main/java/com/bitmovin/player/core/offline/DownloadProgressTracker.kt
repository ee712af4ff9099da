/*
 * Tracks the combined percentage progress of a set of download IDs and reports it to one callback
 * on the main thread. Calls from any thread are redirected to a private handler thread. There,
 * computeProgress weighs each tracked download from the ContentDownloadManager, and
 * dispatchProgress forwards the value. While updates are enabled, each pass schedules the next one
 * after updateIntervalMs. startUpdates begins the cycle, stopUpdates cancels the pending pass, and
 * reset also forgets the tracked IDs.
 */
package com.bitmovin.player.core.offline

import android.os.Handler
import android.os.Looper
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.player.core.download.ContentDownloadManager
import com.bitmovin.player.core.internal.ThreadingUtil

open class DownloadProgressTracker(
    private val downloadManager: ContentDownloadManager,
    private var updateIntervalMs: Long,
) : Runnable {

    private var progressCallback: ((progress: Float) -> Unit)? = null
    /**
     * Started here so its looper exists when the init block at the end builds workerHandler;
     * property initializers and init blocks run in textual order.
     */
    private val handlerThread = createHandlerThread("ProgressHandlerThread").apply { start() }
    private val mainHandler = createHandler(Looper.getMainLooper())
    private val workerHandler: Handler
    /**
     * Replaced rather than mutated on each change, and addTask skips IDs already present, so each
     * ID appears once.
     */
    private var activeTaskIds: List<String> = emptyList()
    private var updatesEnabled: Boolean = false

    fun setProgressCallback(newProgressCallback: ((progress: Float) -> Unit)?) {
        progressCallback = newProgressCallback
    }

    fun getProgressCallback(): ((progress: Float) -> Unit)? {
        return progressCallback
    }

    @Synchronized fun hasDownloadingTasks(): Boolean {
        val relevantDownloads = downloadManager.currentDownloads.filter { download ->
            activeTaskIds.contains(download.request.id)
        }
        // Downloads that are being removed also count as busy.
        if (relevantDownloads.any { it.state == Download.STATE_DOWNLOADING || it.state == Download.STATE_REMOVING }) {
            return true
        }
        return false
    }

    @Synchronized fun hasTasks(): Boolean {
        return activeTaskIds.isNotEmpty()
    }

    @Synchronized fun quitThread() {
        handlerThread.quit()
    }

    @Synchronized
    fun startUpdates() {
        updatesEnabled = true
        updateProgress()
    }

    @Synchronized fun stopUpdates() {
        updatesEnabled = false
        workerHandler.removeCallbacks(this)
    }

    @Synchronized fun updateProgress() {
        // Off the worker thread this only posts itself, and the post reruns this method through
        // run() on the worker looper.
        if (Looper.myLooper() != handlerThread.looper) {
            workerHandler.post(this)
            return
        }

        val newProgress = computeProgress().toFloat()
        dispatchProgress(newProgress)

        if (updatesEnabled) {
            // Clearing pending runs first keeps at most one scheduled pass, even when startUpdates
            // or an outside call triggers an extra update.
            workerHandler.removeCallbacks(this)
            workerHandler.postDelayed(this, updateIntervalMs)
        }
    }

    override fun run() {
        updateProgress()
    }

    @Synchronized fun addTask(taskId: String) {
        if (taskId in activeTaskIds) return
        activeTaskIds += taskId
    }

    @Synchronized fun removeTask(taskId: String) {
        if (taskId !in activeTaskIds) return
        activeTaskIds -= taskId
    }

    /**
     * Each unit of totalCount counts as weight 1 at 100 percent, and each tracked current download
     * adds its weight times its percentage. Example: totalCount 2, a video download at 50 and an
     * audio download at 25 give (200 + 500 + 100) / (2 + 10 + 4) = 50.0.
     */
    @Synchronized fun computeProgress(): Double {
        val totalDownloadCount = downloadManager.totalCount
        val totalWeight = totalDownloadCount * 100.0

        val downloads = downloadManager.currentDownloads.filter { activeTaskIds.contains(it.request.id) }

        val currrentTotalCount = totalDownloadCount + downloads.sumOf {
            getDownloadWeight(it)
        }
        val currentTotalWeight = totalWeight + downloads.sumOf {
            // Negative percentages, such as an unknown one, count as 0.
            val percentDownloaded = it.percentDownloaded.coerceAtLeast(0f)
            (percentDownloaded * getDownloadWeight(it)).toDouble()
        }

        // With nothing counted, the result is 0.0 instead of a division by zero.
        return if (currrentTotalCount != 0) currentTotalWeight / currrentTotalCount else 0.0
    }

    @Synchronized fun reset() {
        stopUpdates()
        activeTaskIds = emptyList()
    }

    private fun dispatchProgress(percentage: Float) {
        ThreadingUtil.runOnMainThread(mainHandler) {
            notifyProgressCallback(percentage)
        }
    }

    private fun notifyProgressCallback(percentage: Float) =
        progressCallback?.invoke(percentage)

    init {
        workerHandler = createHandler(handlerThread.looper)
    }
}
