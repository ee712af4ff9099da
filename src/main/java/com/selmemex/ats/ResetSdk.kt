/*
 * Returns the SDK to its uninitialized state. Running jobs are cancelled first, before the shared
 * state they use is cleared. Then the status, legal rule, deal-id status and legislation flag are
 * reset, stored data and providers are dropped, and a RESET event is dispatched.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import com.selmemex.ats.model.SdkStatus
import com.selmemex.ats.util.logWarning
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

@Throws(CancellationException::class)
internal suspend fun CoroutineScope.resetSdk() {
    LRAtsManagerHelper.instance.cancelAllJobs()
    LRAtsManagerHelper.instance.sdkStatus = SdkStatus.NOT_INITIALIZED
    LRAtsManagerHelper.instance.legalRule = null
    LRAtsManagerHelper.instance.dealIdStatus = null
    LRAtsManagerHelper.instance.noLegislation = false
    LRAtsManagerHelper.instance.deleteSDKData()
    LRAtsManagerHelper.instance.resetProviders()
    LRAtsManagerHelper.instance.dispatchEvent(LREvent.RESET)
    logWarning(
        tag = this,
        message = "LRAts SDK has been reset. Please initialize it in order to start using it again."
    )
}
