/*
 * Posts eCST data on the IO dispatcher and reports the outcome to the eCST callbacks. On success
 * the callbacks get the error returned by the post, which may be null. If the post throws, they
 * get an LRError built from the exception's message.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LReCSTData
import com.selmemex.ats.util.logError
import com.selmemex.ats.util.logWarning
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Throws(
    CancellationException::class
)
internal suspend fun CoroutineScope.logEcstForEnvelope(eCSTData: LReCSTData) {
    try {
        val error = withContext(Dispatchers.IO) {
            postEcstData(eCSTData)
        }
        // A null error also arrives here when no eCST provider is set, because postEcstData then
        // returns null.
        LRAtsManagerHelper.instance.notifyEcstCallbacks(error, eCSTData)
    } catch (exception: Exception) {
        val errorMessage: String? =
            if (exception is CancellationException) {
                logWarning(tag = this, message = "Post eCST has been canceled.")
                // A null message skips the block below, so cancellation is only logged and no
                // callback is notified.
                null
            } else if (exception is IllegalArgumentException) {
                // This fallback text is used only when an IllegalArgumentException carries no
                // message.
                exception.localizedMessage ?: "IAE - Unknown error occurred!"
            } else {
                exception.localizedMessage ?: "Unknown error occurred!"
            }

        errorMessage?.let {
            logError(tag = this, message = errorMessage)
            LRAtsManagerHelper.instance.notifyEcstCallbacks(LRError(errorMessage), eCSTData)
        }

    }
}
