package com.selmemex.ats

import com.selmemex.ats.model.SdkStatus
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initialization of SDK
 *   - Configuration checks
 *   - Country placement check
 *   - Calculating the appropriate rule for the user's location
 *   - User consent check
 *   - Bloom filter refresh check
 *   - Change SDK state by sending events
 *
 * If any exceptions occur, the SDK will be set to ERROR state and the completion callbacks are notified
 */

internal suspend fun CoroutineScope.loadSdk() {
    // Cancellation is caught first, so it is only logged. The status is not changed and no
    // callbacks run.
    try {
        withContext(Dispatchers.IO) {
            checkSdkPrerequisites()
        }
        // - All checks are passed and the SDK should be ready for use
        LRAtsManagerHelper.instance.markSdkReady()

        // Runs only after the SDK is marked ready. A failure here still sets ERROR, even after the
        // ready state.
        withContext(Dispatchers.IO) {
            checkBloomFilterRefresh()
        }
    } catch (e: CancellationException) {
        logDebug(tag = this, message = "Fetching configuration has been canceled.")
    } catch (e: Exception) {
        logError(tag = this, message = e.localizedMessage)

        // ERROR is set before the completion callbacks are called.
        LRAtsManagerHelper.instance.sdkStatus = SdkStatus.ERROR

        LRAtsManagerHelper.instance.notifyCompletionCallbacks(
            isSuccess = false,
            error = LRError(message = e.localizedMessage ?: "Unknown error occurred!")
        )
    }
}
