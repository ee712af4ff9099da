/*
 * Looks up deal IDs for a hashed user identifier and hands them, with a deal-ID status, to the
 * callbacks that LRAtsManagerHelper keeps under that hash. Cached IDs are read first. A lookup on
 * the IO dispatcher runs only when the cache gave nothing. The status then comes from the bloom
 * filter provider, chosen by whether the network is connected. Cancellation is caught and reported
 * to the same callbacks as an error.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRDealIDCallback
import com.selmemex.ats.model.DealIDResult
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.model.LRDealIdentifier
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logDebug
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The CoroutineScope receiver is the scope the background resync is launched in.
 */
suspend fun CoroutineScope.getDealIDsCoroutine(id: LRDealIdentifier, callback: LRDealIDCallback) {

    val helper = LRAtsManagerHelper

    try {
        // A missing hash becomes an empty string, which is still used as the callback key.
        val hashedEmail = id.sha256 ?: ""

        // Queue the new callback
        if (!helper.queueDealIdCallback(hashedEmail, callback)) {

            // Reached only when queueDealIdCallback returns false. Otherwise the callback stays
            // queued and this call notifies nothing.
            val dealIDs = mutableListOf<String>()

            // First try to get the known dealIDs
            helper.dealIdProvider?.getCachedDealIDsForUser(hashedEmail)?.let {
                dealIDs.addAll(it)
            }

            helper.bloomFilterProvider?.removeExpiredBloomFilters()

            // Nothing found so far: look the dealIDs up on the IO dispatcher
            if(dealIDs.isEmpty()) {
                try {
                    // getDealIds appends into the same list that is passed to the callbacks later.
                    withContext(Dispatchers.IO) { getDealIds(hashedEmail, dealIDs) }
                } catch (ex: Exception) {
                    // Cancellation is rethrown so that the outer handler reports it.
                    if (ex is CancellationException) throw ex
                    helper.notifyDealIdCallbacks(result = null, error = LRError("Error occurred while getting the dealID list: ${ex.message}"), dealID = hashedEmail)
                }
            }

            var status: DealIDStatus? = null

            // Check if network is available
            if (helper.networkHandler?.isNetworkConnected() == true) {

                // Remove any non-existing bloom filters
                helper.bloomFilterProvider?.removeNonExistingBloomFilters()

                // Check if bloom filters must be refreshed
                if (helper.needToRefreshBloomFilters()) {

                    // let sync happen in the background
                    if (helper.configurationProvider?.getConfiguration()?.syncConfiguration?.isAutomaticSyncEnabled == true)
                        // The status read below does not wait for this launched resync.
                        launch { helper.resyncBloomFilters() }
                    else
                        helper.dispatchEvent(LREvent.SHOULD_SYNCHRONIZE)
                }

                // The flag passed to getDealIDStatus is false when connected and true when
                // offline.
                status = helper.bloomFilterProvider?.getDealIDStatus(false)
            } else {
                status = helper.bloomFilterProvider?.getDealIDStatus(true)
            }

            // Set our new status
            helper.dealIdStatus = status

            helper.notifyDealIdCallbacks(result = DealIDResult(dealIDs, helper.dealIdStatus), error = null, dealID = hashedEmail)
        }
    } catch (ex: CancellationException) {
        logDebug(this@getDealIDsCoroutine, "Generating dealIDs has been canceled.")
        // hashedEmail is out of scope here, so the key is derived again from id.sha256.
        helper.notifyDealIdCallbacks(result = null, error = LRError("Generating dealIDs has been canceled."), dealID = id.sha256 ?: "")
    }
}
