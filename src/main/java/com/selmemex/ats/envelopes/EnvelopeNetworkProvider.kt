/*
 * Fetches new envelopes and refreshes existing ones through the Retrofit envelope service, then
 * copies the value for each returned type onto an Envelope object. Both public suspend methods
 * first give the legal rule and geolocation to the consent type provider. The consent type, US
 * privacy string and GPP fields are read from it only after that, when the request arguments are
 * built. A successful HTTP response goes to processEnvelopeResponse, which routes each returned
 * model to the Envelope field for its type code. Failed responses and thrown exceptions are logged
 * and turn into null, and isRetrieve only changes log wording.
 */
package com.selmemex.ats.envelopes

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.EnvelopeResponse
import com.selmemex.ats.model.EnvelopeType
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.Constants.ResponseCode
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logWarning
import retrofit2.Response

/**
 * Both providers are nullable. When either is null, the pId or the consent arguments that would
 * come from it are sent as null.
 */
internal open class EnvelopeNetworkProvider(
    private val retrofitClient: RetrofitClient,
    private val configurationProvider: ConfigurationProvider?,
    private val consentTypeProvider: ConsentTypeProvider?
) {

    /**
     * Each of the four identifiers is sent with the same type value, and that type is included
     * only when its identifier is non-null. With IdLR = "x", IdFB = null and type = 3, the first
     * pair goes out as 3 and "x" and the second as null and null.
     */
    open suspend fun getEnvelope(
        IdLR: String?,
        IdFB: String?,
        IdPE: String?,
        IdD: String?,
        type: Int,
        rule: LegalRule?,
        geoLoc: Geolocation?,
        version: Int,
        appName: String?,
        params: Map<String, Any>? = emptyMap()
    ): Envelope? {
        // A fresh object is created for each call, so any field whose type is missing from the
        // response keeps Envelope's default value.
        var envelope: Envelope? = Envelope()

        // This must run before the request is built, because the consent arguments below are read
        // from the provider after these updates.
        consentTypeProvider?.apply {
            applyLegalRule(rule)
            updateConsentType(rule, geoLoc)
        }

        try {
            val envelopeService = retrofitClient.envelopeService
            val response = envelopeService.retrieveEnvelope(
                configurationProvider?.getConfiguration()?.pId,
                if (IdLR == null) null else type,
                IdLR,
                if (IdFB == null) null else type,
                IdFB,
                if (IdPE == null) null else type,
                IdPE,
                if (IdD == null) null else type,
                IdD,
                consentTypeProvider?.consentType,
                consentTypeProvider?.usPrivacyString,
                consentTypeProvider?.gppSectionId,
                consentTypeProvider?.gppString,
                version,
                appName,
                params
            )

            // isSuccessful accepts any 2xx code, but processEnvelopeResponse returns a filled
            // envelope only for the OK code. The NO_CONTENT code and any other 2xx code return
            // null.
            if (response.isSuccessful) {
                return processEnvelopeResponse(response, envelope, true)
            }
            logEnvelopeError(response.errorBody()?.string(), true)
            return null
        } catch (e: Exception) {
            logWarning(this, "Failed to retrieve envelope. ${e.message}")
            return null
        }
    }

    private fun logEnvelopeError(errorBody: String?, isRetrieve: Boolean) {
        val action = if (isRetrieve) "retrieve" else "refresh"
        logWarning(this, "Failed to $action envelope: $errorBody")
    }

    /**
     * Dispatches on the status code and returns the given envelope only for OK. Under OK, a null
     * body or a null envelopes list leaves the envelope untouched, and it is still returned.
     */
    private fun processEnvelopeResponse(
        response: Response<EnvelopeResponse>,
        envelope: Envelope?,
        isRetrieve: Boolean
    ): Envelope? {
        return when (response.code()) {
            ResponseCode.OK.value -> {
                val action = if (isRetrieve) "Generating new" else "Refreshing"
                logDebug(this, "$action envelope: ${response.raw().request.url}")
                val envelopeResponse = response.body()
                logDebug(this,
                    "Response ${if (isRetrieve) "get" else "refresh"} envelope: ${envelopeResponse?.envelopes}")

                // Models are handled in list order. A model with a non-null error clears its
                // field, otherwise its value is stored, and type codes that are not listed are
                // ignored. If SELMEMEX appears first with a value and later with an error,
                // envelope ends as null because the last model wins.
                envelopeResponse?.envelopes?.forEach { model ->
                    when (model.type) {
                        EnvelopeType.SELMEMEX.code -> {
                            val actionText = if (isRetrieve) "retrieve" else "refresh"
                            if (model.error != null) {
                                logWarning(this, "Failed to $actionText SelmeMex envelope: ${model.error}")
                                envelope?.envelope = null
                            } else {
                                envelope?.envelope = model.value
                            }
                        }
                        EnvelopeType.FACEBOOK.code -> {
                            val actionText = if (isRetrieve) "retrieve" else "refresh"
                            if (model.error != null) {
                                logWarning(this, "Failed to $actionText Facebook envelope: ${model.error}")
                                envelope?.envelope24 = null
                            } else {
                                envelope?.envelope24 = model.value
                            }
                        }
                        EnvelopeType.PAIR.code -> {
                            val actionText = if (isRetrieve) "retrieve" else "refresh"
                            if (model.error != null) {
                                logWarning(this, "Failed to $actionText Pair envelope: ${model.error}")
                                envelope?.envelope25 = null
                            } else {
                                envelope?.envelope25 = model.value
                            }
                        }
                        EnvelopeType.ATSDIRECT.code -> {
                            val actionText = if (isRetrieve) "retrieve" else "refresh"
                            if (model.error != null) {
                                logWarning(this, "Failed to $actionText ATS Direct envelope: ${model.error}")
                                envelope?.envelope26 = null
                            } else {
                                envelope?.envelope26 = model.value
                            }
                        }
                        EnvelopeType.GOOGLESSP.code -> {
                            val actionText = if (isRetrieve) "retrieve" else "refresh"
                            if (model.error != null) {
                                logWarning(this, "Failed to $actionText Google SSP envelope: ${model.error}")
                                envelope?.envelope27 = null
                            } else {
                                envelope?.envelope27 = model.value
                            }
                        }
                    }
                }
                envelope
            }
            // This returns null even though the HTTP call itself succeeded.
            ResponseCode.NO_CONTENT.value -> {
                logWarning(this, "Backend response no content. Please check placement configuration.")
                null
            }
            else -> {
                logEnvelopeError(response.errorBody()?.string(), isRetrieve)
                null
            }
        }
    }

    /**
     * Updates the caller's envelope in place and returns that same object on OK. envelope25 to
     * envelope27 are not sent, so they keep their old values unless the response itself carries
     * their types.
     */
    open suspend fun refreshEnvelope(
        envelope: Envelope,
        rule: LegalRule?,
        geoLoc: Geolocation?,
        encryptVersion: Int,
        appId: String?
    ): Envelope? {
        consentTypeProvider?.apply {
            applyLegalRule(rule)
            updateConsentType(rule, geoLoc)
        }

        try {
            val envelopeService = retrofitClient.envelopeService
            // Only the SELMEMEX and FACEBOOK envelopes are sent for refresh. Each type code is
            // included only when its envelope value is non-null.
            val response = envelopeService.refreshEnvelope(
                configurationProvider?.getConfiguration()?.pId,
                if (envelope.envelope == null) null else EnvelopeType.SELMEMEX.code,
                envelope.envelope,
                if (envelope.envelope24 == null) null else EnvelopeType.FACEBOOK.code,
                envelope.envelope24,
                consentTypeProvider?.consentType,
                consentTypeProvider?.usPrivacyString,
                consentTypeProvider?.gppSectionId,
                consentTypeProvider?.gppString,
                encryptVersion,
                appId
            )

            if (response.isSuccessful) {
                // Passing the caller's envelope means the refreshed values overwrite its fields
                // directly. On a failed refresh, null is returned, but the object is left as it
                // was.
                return processEnvelopeResponse(response, envelope, false)
            }
            logEnvelopeError(response.errorBody()?.string(), false)
            return null
        } catch (e: Exception) {
            logWarning(this, "Failed to refresh envelope. ${e.message}")
            return null
        }
    }
}
