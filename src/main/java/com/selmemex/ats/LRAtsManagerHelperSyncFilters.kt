/*
 * Syncs the bloom filters on the IO dispatcher and records the outcome on LRAtsManagerHelper,
 * whose fields and helpers (networkHandler, bloomFilterSyncStatus, dealIdStatus, notify and
 * dispatch calls) are reached through the with receiver. It first removes expired filters and
 * checks connectivity. It then lets the provider's deal ID status choose between an error exit, a
 * FULL status or a download. Each exit reports to the sync callbacks through
 * notifyBloomFilterSyncCallbacks with either a status or an LRError. Failure paths other than
 * cancellation also set ERROR and dispatch SYNC_ERROR.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRBloomFilterSyncCallback
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Bloom filter syncing of the ATS SDK

/**
 - This method will call the necessary methods in order to sync the bloom filters. Based on the sync result, the SDK
 state will be updated. Errors put the SDK in the ERROR state

 - callback only decides whether the active deal IDs are fetched before syncing
 */
internal suspend fun CoroutineScope.syncFilters(
    callback: LRBloomFilterSyncCallback?
) = with(LRAtsManagerHelper) {
    // The return@withContext exits below leave only the withContext block, so everything after an
    // early exit inside it is skipped for that run.
    try {
        withContext(Dispatchers.IO) {
            logDebug(this, "Sync of the bloom filters started...")
            // Expired filters are removed before the connectivity check, so this runs even when
            // the sync then fails for lack of network.
            instance.bloomFilterProvider?.removeExpiredBloomFilters()

            // Only fetched when a callback was given; the result is not used
            val activeDealIds = callback?.let { instance.bloomFilterProvider?.getActiveDealIds() }
            // A null networkHandler also fails this check, because the comparison is with true.
            if (networkHandler?.isNetworkConnected() != true) {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR

                logError(
                        this, "Unable to sync bloom filters. No internet connection."
                )
                notifyBloomFilterSyncCallbacks(
                        null,
                        LRError("Unable to sync bloom filters. No internet connection.")
                )
                dispatchEvent(LREvent.SYNC_ERROR)
                return@withContext
            }

            val newDealIdStatus =
                    instance.bloomFilterProvider?.getDealIDStatus(networkHandler?.isNetworkConnected() == false)

            // OFFLINE from the provider is reported as a connectivity failure, even though the
            // check above has already passed.
            if (newDealIdStatus == DealIDStatus.OFFLINE) {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR

                logError(
                        this, "Failed to sync bloom filters. No internet connection."
                )
                notifyBloomFilterSyncCallbacks(
                        null,
                        LRError("Failed to sync bloom filters. No internet connection.")
                )
                dispatchEvent(LREvent.SYNC_ERROR)
                return@withContext
            }

            // ERROR aborts only when an earlier run stored a deal ID status; on a first sync
            // (dealIdStatus null) it falls through to the download branch below.
            if (newDealIdStatus == DealIDStatus.ERROR && dealIdStatus != null) {
                bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR

                logError(
                        this, "Failed to sync bloom filters."
                )
                notifyBloomFilterSyncCallbacks(
                        null,
                        LRError("Failed to sync bloom filters.")
                )
                dispatchEvent(LREvent.SYNC_ERROR)
                return@withContext
            }

            // Only FULL sets a new sync status here; the download branch leaves
            // bloomFilterSyncStatus at whatever value it already had, and that value is what gets
            // logged and reported.
            if (newDealIdStatus == DealIDStatus.FULL) {
                bloomFilterSyncStatus = BloomFilterSyncStatus.FULL
                dispatchEvent(LREvent.SYNC_FULL)
            } else {
                instance.bloomFilterProvider?.downloadBloomFilters()
                val status = checkIfDealIdStatusChanged()
                dealIdStatus = status
            }

            dealIdStatus = newDealIdStatus

            logInfo(
                    this, "Bloom filter sync status: $bloomFilterSyncStatus"
            )
            notifyBloomFilterSyncCallbacks(
                        bloomFilterSyncStatus,
                    null
            )
        }
    } catch (ex: CancellationException) {
        // This is caught before the generic Exception handler, which would otherwise take it;
        // unlike that handler, it leaves bloomFilterSyncStatus unchanged and dispatches no event.
        logDebug(
                this, "Bloom filter sync has been canceled."
        )
        notifyBloomFilterSyncCallbacks(
                        null,
                LRError(
                        "Error occurred while trying to sync bloom filters: ${ex.message}"
                )
        )
    } catch (ex: Exception) {
        bloomFilterSyncStatus = BloomFilterSyncStatus.ERROR
        notifyBloomFilterSyncCallbacks(
                        null,
                LRError(
                        "Error occurred while trying to sync bloom filters: ${ex.message}"
                )
        )
        dispatchEvent(LREvent.SYNC_ERROR)
    }
}
