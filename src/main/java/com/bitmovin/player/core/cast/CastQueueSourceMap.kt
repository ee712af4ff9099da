package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.connection.CastConnectionState
import com.bitmovin.player.core.source.CastSourceItem
import com.bitmovin.player.core.source.SourceProvider
import com.bitmovin.player.core.store.PlayerStore
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlin.properties.Delegates
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Maps the player's [Source]s to the item ids of the Google Cast media queue.
 */
internal class CastQueueSourceMap(
    private val castContext: CastContext,
    private val sourceProvider: SourceProvider,
    private val store: PlayerStore,
    scopeProvider: ScopeProvider
) : MediaQueue.Callback(),
    CastSourceIndex {

    override var listener: (() -> Unit)? = null
    private val scope = scopeProvider.createMainScope()
    /**
     * Every reassignment notifies the listener, even when the new map equals the old one.
     */
    private var sourceCastIdMapping: Map<CastSourceItem, Int> by Delegates.observable(
        emptyMap()
    ) { _, _, _ ->
        listener?.invoke()
    }

    init {
        scope.launch {
            store.state.cast.connectionState.collect {
                when (it) {
                    CastConnectionState.Connected -> {
                        // Drops ids from an earlier session before rebuilding from the current
                        // queue.
                        sourceCastIdMapping = emptyMap()
                        // Unregistering first keeps at most one registration of this callback
                        // across reconnects.
                        reregisterCallback()
                        updateSourceMapping()
                    }
                    // The mapping is left as is until the next Connected clears it.
                    CastConnectionState.Disconnected -> unregisterFromQueue()
                    else -> { }
                }
            }
        }
    }

    /** @return true if the mapping is not empty and has as many entries as the player has sources. */
    override fun isMappingComplete(): Boolean =
        sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == sourceProvider.sources.size

    override fun findSourceByItemId(itemId: Int): CastSourceItem? =
        sourceCastIdMapping.entries
            .firstOrNull { it.value == itemId }
            ?.key

    override fun getItemIdForSource(source: Source): Int? = sourceCastIdMapping[source]

    override fun destroy() {
        unregisterFromQueue()
        // This reassignment still invokes the listener once more.
        sourceCastIdMapping = emptyMap()
        scope.cancel()
    }

    /**
     * We are not using all available interface methods here;
     * [mediaQueueWillChange] and [itemsReloaded] are not overridden.
     */
    override fun itemsInsertedInRange(index: Int, count: Int) {
        updateSourceMapping()
    }

    override fun itemsRemovedAtIndexes(indexes: IntArray) {
        updateSourceMapping()
    }

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        updateSourceMapping()
    }

    override fun mediaQueueChanged() {
        updateSourceMapping()
    }

    /**
     * Pairs by position: sources [A, B] with item ids [7, 9] gives A→7 and B→9. Without a queue
     * the previous mapping stays.
     */
    private fun updateSourceMapping() {
        val queue = castContext.getMediaQueue() ?: return
        val sources = sourceProvider.sources
        val queueItems = queue.itemIds.toTypedArray()

        // With an empty mapping, isMappingComplete() reports false until the sizes match again.
        if (queueItems.size != sources.size) {
            // If the queue size differs from the number of sources, the current mapping is emptied and not updated.
            sourceCastIdMapping = emptyMap()
            return
        }

        sourceCastIdMapping = sources.zip(queueItems).toMap()
    }

    /**
     * Unregisters from and then re-registers to eventual changes of the Cast queue.
     */
    private fun reregisterCallback() {
        val queue = castContext.getMediaQueue() ?: return

        // unregister callback
        queue.unregisterCallback(this)
        queue.registerCallback(this)
    }

    /**
     * Unregisters from future changes of the Cast queue.
     */
    private fun unregisterFromQueue() {
        val queue = castContext.getMediaQueue() ?: return

        queue.unregisterCallback(this)
    }
}
