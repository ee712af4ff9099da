/*
 * Keeps one ContentDownloadManager per absolute download folder and answers aggregate questions
 * about downloads, idle state, unmet requirements and progress by walking all of them under the
 * map's lock. The segment tasks of every manager run on one shared thread pool sized from the
 * offline config. Every manager receives the listeners registered here, including this object. A
 * single RequirementsWatcher is shared: its changes reach each registered requirements listener
 * and the optional callback. setRequirements replaces the watcher when requirements change,
 * resizes the pool and then asks each manager to update its requirements.
 */
package com.bitmovin.player.core.offline

import android.content.Context
import com.bitmovin.media3.exoplayer.offline.Download
import com.bitmovin.media3.exoplayer.offline.DownloadManager
import com.bitmovin.media3.exoplayer.scheduler.Requirements
import com.bitmovin.media3.exoplayer.scheduler.RequirementsWatcher
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.core.storage.OfflineDataSourceFactory
import com.bitmovin.player.core.download.ContentDownloadManager
import com.bitmovin.player.core.download.DownloadFileFactory
import com.bitmovin.player.core.download.DownloadManagerFactory
import com.bitmovin.player.core.download.DownloadTaskFactory
import com.bitmovin.player.core.requirements.AllowedNetworkProvider
import com.bitmovin.player.core.requirements.RequirementsProvider
import com.bitmovin.player.core.scheduler.OfflineRequirementsWatcher
import com.bitmovin.player.core.datasource.SourceWarningFactory
import com.bitmovin.player.core.datasource.WarningHttpDataSourceFactory
import com.bitmovin.player.core.factory.WarningCallback
import com.bitmovin.player.core.content.getCacheDirectory
import com.bitmovin.player.core.content.getDownloadPath
import com.bitmovin.player.core.content.getMaxParallelDownloads
import com.bitmovin.player.core.content.getRetryCount
import com.bitmovin.player.core.content.getRetryDelayMs
import com.bitmovin.player.core.callback.RequirementsCallback
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.offline.service.BitmovinDownloadService
import java.io.File
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The init blocks run on first access to this object and register it with
 * ContentDownloadManager.registry as the requirements and allowed-network provider.
 */
internal object OfflineDownloadController : DownloadManager.Listener, AllowedNetworkProvider, RequirementsProvider {

    /**
     * Shared by the task factories of all managers, so the segment limit applies across all
     * content together, not per manager.
     */
    private val downloadExecutor: ThreadPoolExecutor

    /**
     * Reported by isAllowed. It starts false and changes only through setAllowed.
     */
    private var allowed: Boolean = false
    /**
     * Keyed by the absolute download folder. The map is also the lock for manager lookups,
     * creation, aggregates and listener changes.
     */
    private val managersByFolder: MutableMap<File, ContentDownloadManager> = HashMap()
    /**
     * Starts with this object. The set is copied onto each manager when it is created.
     */
    private val listeners: MutableSet<DownloadManager.Listener> = HashSet()

    /**
     * Null until createRequirementsWatcher or setRequirements creates the shared watcher. Both
     * read and replace it while holding lock.
     */
    private var requirementsWatcher: RequirementsWatcher? = null
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * Each listener passed to createRequirementsWatcher is kept here and notified on every state
     * change of the shared watcher.
     */
    private val requirementsListeners: MutableSet<RequirementsWatcher.Listener> = HashSet()
    /**
     * Passed to every watcher created here. It is assigned in the last init block, which runs
     * after the first.
     */
    private val watcherListener: RequirementsWatcher.Listener

    private var requirementsCallback: RequirementsCallback? = null

    init {
        val maxSimultaneousSegmentDownloads =
            OfflineContentManager.offlineConfig.maxSimultaneousSegmentDownloads

        // Core and maximum sizes are equal and the queue is unbounded, so at most that many tasks
        // run at once and the rest wait in the queue. For example, a limit of 3 with 5 tasks runs
        // 3 and queues 2.
        downloadExecutor = ThreadPoolExecutor(
            maxSimultaneousSegmentDownloads,
            maxSimultaneousSegmentDownloads,
            5,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
        )
        listeners.add(this)

        ContentDownloadManager.registry.apply {
            addRequirementsProvider(this@OfflineDownloadController)
            addAllowedNetworkProvider(this@OfflineDownloadController)
        }
    }

    /**
     * Builds a new list from each manager's currentDownloads, so later changes to the managers
     * don't alter the returned list.
     */
    fun getAllDownloads(): List<Download> {
        val allDownloads = mutableListOf<Download>()
        synchronized(managersByFolder) {
            managersByFolder.forEach { (_, downloadManager) ->
                allDownloads.addAll(downloadManager.currentDownloads)
            }
        }
        return allDownloads
    }

    fun hasActiveDownloads(): Boolean {
        synchronized(managersByFolder) {
            // With no managers there is nothing downloading, so the result is false.
            if (managersByFolder.isEmpty()) return false
            managersByFolder.forEach { (_, downloadManager) ->
                if (downloadManager.currentDownloads.isNotEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    fun isIdle(): Boolean {
        synchronized(managersByFolder) {
            // With no managers, the controller counts as idle.
            if (managersByFolder.isEmpty()) return true
            managersByFolder.forEach { (_, downloadManager) ->
                if (!downloadManager.isIdle) {
                    return false
                }
            }
            return true
        }
    }

    fun isWaitingForRequirements(): Boolean {
        synchronized(managersByFolder) {
            if (managersByFolder.isEmpty()) return false
            managersByFolder.forEach { (_, downloadManager) ->
                if (downloadManager.isWaitingForRequirements) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Merges each manager's unmet-requirement flags with bitwise OR. For example, 1 (network) and
     * 8 (charging) give 9. With no managers the result is 0.
     */
    fun getCombinedNotMetRequirements(): Int {
        synchronized(managersByFolder) {
            return managersByFolder.values
                .map { it.notMetRequirements }
                .fold(0) { acc, int -> acc.or(int) }
        }
    }

    fun pauseAll() {
        synchronized(managersByFolder) {
            managersByFolder.forEach { (_, downloadManager) ->
                downloadManager.pause()
            }
        }
    }

    fun resumeAll() {
        synchronized(managersByFolder) {
            managersByFolder.forEach { (_, downloadManager) ->
                downloadManager.resume()
            }
        }
    }

    fun getRequirementsCallback(): RequirementsCallback? = requirementsCallback

    fun setRequirementsCallback(requirementsCallback: RequirementsCallback?) {
        this.requirementsCallback = requirementsCallback
    }

    /**
     * The userAgent and warningCallback are used only when the folder has no manager yet. A later
     * call for the same folder returns the existing manager unchanged.
     */
    fun getOrCreateManager(
        offlineContent: OfflineContent,
        context: Context,
        userAgent: String,
        warningCallback: WarningCallback = WarningCallback { code, message -> ignoreWarning(code, message) },
    ): ContentDownloadManager {
        val folder = getContentFile(offlineContent)

        synchronized(managersByFolder) {
            // The check and the creation both happen under the map lock, so concurrent callers for
            // the same folder get a single manager.
            if (!managersByFolder.containsKey(folder)) {
                // The application context is passed so that the long-lived manager does not hold
                // the caller's context.
                createManager(offlineContent, context.applicationContext, userAgent, warningCallback)
            }
            return managersByFolder[folder]!!
        }
    }

    /**
     * Adds the progress values of all managers without averaging. For example, 40 and 100 give
     * 140, and no managers give 0.
     */
    fun getTotalProgress(): Int =
        synchronized(managersByFolder) {
            managersByFolder.map { (_, downloadManager) ->
                downloadManager.progress
            }.sum()
        }

    override fun isAllowed(): Boolean = allowed

    fun setAllowed(value: Boolean) {
        allowed = value
    }

    /**
     * Called only from getOrCreateManager while it holds the managersByFolder lock, which guards
     * the map write below.
     */
    private fun createManager(
        content: OfflineContent,
        context: Context,
        userAgent: String,
        warningCallback: WarningCallback,
    ) {
        val dataSourceFactory = OfflineDataSourceFactory(context)
        // Each manager's cache comes from CacheProvider for the content's own cache directory.
        val cache = CacheProvider.getCache(getCacheDirectory(content), context)

        val warningDataSourceFactory = WarningHttpDataSourceFactory(
            upstreamDataSourceFactory = null,
            warningCallback = warningCallback,
            sourceWarningFactory = SourceWarningFactory.create(userAgent),
        )

        val downloadManager = DownloadManagerFactory.createDownloadManager(
            context = context,
            downloadFileFactory = DownloadFileFactory(dataSourceFactory, getDownloadPath(content)),
            downloadTaskFactory = DownloadTaskFactory(
                offlineContent = content,
                cache = cache,
                dataSourceFactory = warningDataSourceFactory,
                executor = downloadExecutor,
            ),
            maxParallelDownloads = getMaxParallelDownloads(content),
            minRetryCount = getRetryCount(content),
            retryDelayMs = getRetryDelayMs(content),
        )

        managersByFolder[getContentFile(content)] = downloadManager
        // Attaches every listener registered so far, including this object, so a manager created
        // late misses no listener.
        synchronized(listeners) {
            listeners.forEach { listener ->
                downloadManager.addListener(listener)
            }
        }
    }

    /**
     * The listener is stored for managers created later and is also attached to each existing
     * manager.
     */
    fun addListener(downloadManagerListener: DownloadManager.Listener) {
        synchronized(managersByFolder) {
            listeners.add(downloadManagerListener)

            managersByFolder.forEach { (_, downloadManager) ->
                downloadManager.addListener(downloadManagerListener)
            }
        }
    }

    /**
     * The listener is removed from the stored set and from each existing manager.
     */
    fun removeListener(downloadManagerListener: DownloadManager.Listener) {
        synchronized(managersByFolder) {
            listeners.remove(downloadManagerListener)
            managersByFolder.forEach { (_, downloadManager) ->
                downloadManager.removeListener(downloadManagerListener)
            }
        }
    }

    private fun getContentFile(content: OfflineContent): File {
        // The path is made absolute, so a relative and an absolute form of the same folder map to
        // one key.
        return File(getDownloadPath(content)).absoluteFile
    }

    private fun ignoreWarning(code: SourceWarningCode, message: String) {
        // Warnings are dropped when no callback is given.
    }

    override fun createRequirementsWatcher(
        context: Context,
        requirementsWatcherListener: RequirementsWatcher.Listener,
    ): RequirementsWatcher {
        // The caller's listener is not given to the watcher. It is called through
        // notifyRequirementsChanged, which watcherListener invokes.
        requirementsListeners.add(requirementsWatcherListener)
        lock.withLock {
            val requirementsWatcher = requirementsWatcher
            // The first caller creates the watcher with getRequirements(), which gives
            // DEFAULT_REQUIREMENTS while no watcher exists. Later callers get the same instance.
            if (requirementsWatcher == null) {
                return OfflineRequirementsWatcher(
                    context.applicationContext,
                    watcherListener,
                    getRequirements(),
                )
                    .also { this.requirementsWatcher = it }
            }
            return requirementsWatcher
        }
    }

    /**
     * Notifies the registered requirements listeners first and then the optional callback.
     */
    private fun notifyRequirementsChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        requirementsListeners.forEach {
            it.onRequirementsStateChanged(requirementsWatcher, notMetRequirements)
        }
        requirementsCallback?.onRequirementsStateChanged(requirementsWatcher, notMetRequirements)
    }

    /**
     * Returns the requirements of the current watcher, or
     * BitmovinDownloadService.DEFAULT_REQUIREMENTS when no watcher exists yet.
     */
    override fun getRequirements(): Requirements =
        requirementsWatcher?.requirements ?: BitmovinDownloadService.DEFAULT_REQUIREMENTS

    override fun setRequirements(requirements: Requirements, context: Context) {
        var requirementsChanged = false
        lock.withLock {
            // With no watcher, null differs from any requirements, so the first call always
            // creates one. Equal requirements keep the existing watcher.
            if (requirements != requirementsWatcher?.requirements) {
                requirementsWatcher?.stop()

                requirementsWatcher = OfflineRequirementsWatcher(
                    context.applicationContext,
                    watcherListener,
                    requirements,
                )

                requirementsChanged = true
            }

            // The pool is resized on every call, even when the requirements are unchanged. Growing
            // from 4 to 8 raises the maximum first, and shrinking from 8 to 2 lowers the core
            // first.
            val maxSimultaneousSegmentDownloads =
                OfflineContentManager.offlineConfig.maxSimultaneousSegmentDownloads

            // The core size must never exceed the maximum size, so the order depends on the direction of the change.
            if (maxSimultaneousSegmentDownloads > downloadExecutor.maximumPoolSize) {
                downloadExecutor.maximumPoolSize = maxSimultaneousSegmentDownloads
                downloadExecutor.corePoolSize = maxSimultaneousSegmentDownloads
            } else {
                downloadExecutor.corePoolSize = maxSimultaneousSegmentDownloads
                downloadExecutor.maximumPoolSize = maxSimultaneousSegmentDownloads
            }
        }
        // The managers are updated after lock is released, so this method never holds both locks
        // at once.
        if (requirementsChanged) {
            synchronized(managersByFolder) {
                managersByFolder.forEach { content ->
                    content.value.updateRequirements()
                }
            }
        }
    }

    init {
        // Forwards every state change of the shared watcher to notifyRequirementsChanged.
        watcherListener = RequirementsWatcher.Listener { requirementsWatcher: RequirementsWatcher, notMetRequirements: Int ->
            notifyRequirementsChanged(requirementsWatcher, notMetRequirements)
        }
    }
}
