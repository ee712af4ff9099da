package com.selmemex.ats

import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.util.logDebug
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This method asynchronously fetches Envelope for the identifier
 *
 * @param identifierData is one of LR Identifiers (for example LREmailIdentifier)
 *                       that implements LRIdentifierData interface
 * @param identifier is a hashmap with the following hashed keys
 *                   "SHA-1" - for SHA-1 identifier, "MD5" - for MD5 identifier,
 *                   "SHA-256" - for SHA-256 identifier and
 *                   "CustomId" - for custom identifier
 * @param identifierType is a number that defines the identifier type
 *                   (email - 4, phone - 11 and custom id - 15)
 */
suspend fun CoroutineScope.fetchEnvelopeForIdentifier(
    identifierData: LRIdentifierData,
    identifier: HashMap<String, String?>,
    identifierType: Int
) {
    try {
        // The provider call runs on IO; notification happens after switching back to the caller's
        // context.
        val latestEnvelope = withContext(Dispatchers.IO) {
            LRAtsManagerHelper.let {
                val envelopeProvider = it.envelopeProvider
                // Keys absent from the map read as null, so only the hashes the caller supplied
                // are sent.
                envelopeProvider?.getEnvelope(
                    apiKey = identifier["SHA-1"],
                    publisherId = identifier["SHA-256"],
                    siteId = identifier["MD5"],
                    placementId = identifier["CustomId"],
                    typeId = identifierType,
                    rule = it.legalRule,
                    geolocation = it.geolocationProvider?.geolocation,
                    priority = 4,
                    consentString = "//${it.appContext?.packageName.orEmpty()}"
                )
            }
        }

        // A missing provider or a null response both end in the error callback.
        if (latestEnvelope != null) {
            LRAtsManagerHelper.notifyEnvelopeCallbacks(latestEnvelope, null, identifierData)
        } else {
            LRAtsManagerHelper.notifyEnvelopeCallbacks(
                null,
                LRError("Unable to get the envelope for identifier."),
                identifierData
            )
        }
    } catch (exception: CancellationException) {
        // Caught before the general handler so cancellation never reaches callbacks as an error.
        logDebug(this, "Fetching envelope has been canceled.")
    } catch (exception: Exception) {
        // The exception message is embedded in the error text.
        LRAtsManagerHelper.notifyEnvelopeCallbacks(
            null,
            LRError("Error occurred while getting the envelope: ${exception.message}"),
            identifierData
        )
    }
}
