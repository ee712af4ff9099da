package com.selmemex.ats.ecst

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.LRError
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.envelopes.EnvelopeProvider
import com.selmemex.ats.model.EnvelopeType
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LReCSTData
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

/**
 * Responsible for sending eCST payload to the API.
 *
 * This class handles the posting of eCST data to the API.
 * It refreshes the eCST envelope and sends the data along with necessary metadata.
 *
 * @property retrofitClient The Retrofit client used for API communication.
 * @property configurationProvider The provider for accessing configuration settings.
 * @property envelopeProvider The provider for managing envelope data.
 */
internal class ECSTProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationProvider: ConfigurationProvider?,
    private val envelopeProvider: EnvelopeProvider?,
) {

    /**
     * Posts eCST data to the API.
     *
     * This function refreshes the eCST envelope and sends the eCST data to the API.
     * It checks for various conditions before sending, such as placement approval and the presence of necessary data.
     *
     * @param data The [LReCSTData] object containing the eCST data to be posted.
     * @param placementId The placement ID for the post request.
     * @return An [LRError] if the operation fails, otherwise null.
     */
    suspend fun postECSTData(
        data: LReCSTData,
        rule: LegalRule?,
        geolocation: Geolocation?,
        timeout: Int,
        placementId: String
    ): LRError? {

        // Every failure path returns an LRError instead of throwing. Coroutine cancellation
        // is rethrown so that it propagates to the caller.
        try {
            val configuration = this.configurationProvider?.getConfiguration()

            if (configuration == null) {
                return LRError("Configuration is unavailable.")
            }

            val subscription = configuration.ecstId
            val placementApproved = configuration.isPlacementApproved

            // The refresh runs before the data, approval and subscription checks, so a refresh
            // request is made even when one of those checks then returns an error.
            val envelope = this.envelopeProvider?.refreshEnvelopeForECST(
                rule = rule, geolocation = geolocation, priority = timeout, consentString = placementId
            )?.envelope

            if (data.eCSTObject == null) {
                return LRError("eCST data is null, can't post the data")
            }

            // Only an explicit false blocks the post; a null approval flag lets it continue.
            if (placementApproved == false) {
                return LRError("Placement is not approved yet. The eCST data will not be functionally posted to system.")
            }

            // Only null is rejected here.
            if (subscription == null) {
                return LRError("ecstId is null or empty, please check the configuration and eCST Subscription")
            }

            if (envelope == null || envelope.isEmpty()) {
                return LRError(
                    "Envelope data is null or empty, can't post the eCST Data"
                )
            }

            logDebug(
                this, "Data sending to the eCST API: ${data.eCSTObject}"
            )

            // The call is awaited directly, so its network failures land in the catch below.
            val request =
                retrofitClient.ecstService.logECSTData(
                    subscription,
                    EnvelopeType.SELMEMEX.code,
                    envelope,
                    placementId,
                    RequestBody.create(
                        "application/json".toMediaType(),
                        data.eCSTObject.toString()
                    )
                )

            logDebug(
                this, "eCST URL: ${request.raw().request.url}"
            )

            if (request.isSuccessful) {
                logDebug(
                    this, "eCST Data successfully pushed - Response code: ${request.code()}"
                )


            } else {
                // If errorBody is null, the message contains the text "null".
                val message = "Failed to post eCST data. ${
                    request.errorBody()?.string()
                }, response code: ${request.code()}"
                logError(this, message)

                return LRError(message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError(this, "Failed to post eCST data. $e")

            return LRError("Failed to post eCST data. $e")
        }

        // Null signals success to the caller.
        return null
    }
}
