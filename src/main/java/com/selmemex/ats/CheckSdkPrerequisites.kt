/*
 * Runs the ordered prerequisite checks that loadSdk awaits before marking the SDK ready. Failure
 * is signalled by throwing, which loadSdk turns into the ERROR status and failed completion
 * callbacks. Configuration is fetched first, and the envelope and bloom filter providers are then
 * set up. The country placement check runs next, and finally the legal rule is chosen, stored on
 * the helper and used for the consent check.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logWarning
import java.net.MalformedURLException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

@Throws(
    IllegalArgumentException::class,
    MalformedURLException::class,
    CancellationException::class
)
internal suspend fun CoroutineScope.checkSdkPrerequisites() {
    // Pre-requisites checks

    // - Send loading event
    with(LRAtsManagerHelper.instance) {
        dispatchEvent(LREvent.LOADING)

        // - Check Context
        appContext ?: throw IllegalArgumentException("Context is null.")

        // - Check Configuration includes TestMode
        if (configuration?.isTestMode == true) {
            logWarning(
                tag = this@checkSdkPrerequisites,
                message =
                "\n" +
                        "-------------------------------------------------------------------\n" +
                        "SDK is in test mode.  'Test Mode' feature is to be deprecated soon.\n" +
                        "-------------------------------------------------------------------"
            )
        }

    }
    LRAtsManagerHelper.instance.fetchConfiguration()

    logDebug(tag = this, message = LRAtsManagerHelper.instance.configurationProvider?.getConfiguration().toString())

    LRAtsManagerHelper.instance.updateEnvelopeProvider()

    LRAtsManagerHelper.instance.initializeBloomFilterProvider()

    // Check if the country is in the ATS placement list
    val isCountryAtsEnabled = LRAtsManagerHelper.instance.checkIfCountryIsAtsEnabled()
    // Throwing here stops initialization before any legal rule is stored.
    if (!isCountryAtsEnabled) {
        throw IllegalArgumentException("Device country is not enabled in ATS placement.")
    }



    // Checking user's consent

    val activeRule = LRAtsManagerHelper.instance.determineLegalRule()

    // Stored before the consent check so later calls, such as postEcstData, read this same rule
    // even if consent then fails.
    LRAtsManagerHelper.instance.legalRule = activeRule

    val consentPresent = LRAtsManagerHelper.instance.checkConsent(activeRule)
    logDebug(tag = this, message = "Consent present: $consentPresent")
    if (!consentPresent) {
        throw IllegalArgumentException("No consent provided by user!")
    }
}
