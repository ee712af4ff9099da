package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Thin wrapper around a [MediaQueue]. When an item is requested through [getItemAtIndex] but is not loaded yet,
 * it waits until that index is reported as updated.
 */
internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider
) : MediaQueue.Callback(),
    MediaQueueAccessor {

    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")
    /**
     * Holds reported indexes while a getItemAtIndex call is waiting. Updates with no waiting
     * call are not kept.
     */
    private val itemIdChannel = Channel<Int>(Channel.UNLIMITED)
    private var waitingCount = 0

    init {
        mediaQueue.registerCallback(this)
    }

    override fun close() {
        release()
    }

    override fun itemsInsertedInRange(
        index: Int,
        itemCount: Int
    ) {
        // no-op
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        // no-op
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // Indexes are queued in index order, only while a getItemAtIndex call is waiting.
        if (waitingCount > 0) {
            indexes.forEach { index ->
                itemIdChannel.trySend(index)
            }
        }
    }

    override fun itemsReloaded() {
        // no-op
    }

    override fun mediaQueueChanged() {
        // no-op
    }

    override fun mediaQueueWillChange() {
        // no-op
    }

    override suspend fun getItemAtIndex(index: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        return@withContext mediaQueue.getItemAtIndex(index) ?: run {
            // Out-of-range indexes return null at once instead of waiting for an update that
            // cannot come.
            if (index < 0 || index >= mediaQueue.itemCount) {
                return@withContext null
            }

            // Indexes left over from an earlier wait are stale.
            if (waitingCount == 0) {
                while (itemIdChannel.tryReceive().isSuccess) { }
            }
            waitingCount++
            try {
                var updateIndex = itemIdChannel.receive()

                // Updates for other indexes are discarded. The call waits until this index is reported
                // or the channel is closed.
                while (updateIndex != index) {
                    yield()
                    updateIndex = itemIdChannel.receive()
                }
            } finally {
                waitingCount--
            }

            // This can still be null if the item is not loaded after the update.
            mediaQueue.getItemAtIndex(index)
        }
    }

    override val itemCount: Int
        get() = mediaQueue.itemCount

    /**
     * Closing the channel ends a pending receive with an exception, and cancelling the scope ends
     * its coroutines.
     */
    fun release() {
        mediaQueue.unregisterCallback(this)
        itemIdChannel.close()
        scope.cancel()
    }
}
