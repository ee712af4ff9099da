/*
 * Runs after the SDK is marked ready and decides whether bloom filters need refreshing. If so, it
 * syncs them directly when automatic sync is enabled, or else emits SHOULD_SYNCHRONIZE so a sync
 * can be triggered elsewhere.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

@Throws(CancellationException::class)
internal suspend fun CoroutineScope.checkBloomFilterRefresh() {
    val refreshNeeded = LRAtsManagerHelper.instance.needToRefreshBloomFilters()
    logInfo(tag = this, message = "Should refresh bloom filters: $refreshNeeded")
    if (refreshNeeded) {
        // A missing provider, configuration or sync section counts as disabled.
        val isAutomaticSyncEnabled =
            LRAtsManagerHelper.instance.configurationProvider?.getConfiguration()?.syncConfiguration?.isAutomaticSyncEnabled
                ?: false
        if (isAutomaticSyncEnabled) {
            LRAtsManagerHelper.instance.syncFilters(null)
        } else {
            LRAtsManagerHelper.instance.dispatchEvent(LREvent.SHOULD_SYNCHRONIZE)
        }
    } else if (LRAtsManagerHelper.instance.isPlacementNotApproved()
        || LRAtsManagerHelper.instance.hasApiKey()
    ) {
        // Reached only when no refresh is needed and either the placement is not approved or an
        // API key is present.
        LRAtsManagerHelper.instance.dispatchEvent(LREvent.SYNC_FULL)
    }
}
