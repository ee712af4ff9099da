/*
 * Creates envelopes locally from random strings instead of calling the network. getEnvelope and
 * refreshEnvelope ignore all their arguments and build the same shape, so every call yields a new,
 * unrelated envelope. The shared StringGenerator is the only source of the values.
 */
package com.selmemex.ats.testmode

import com.selmemex.ats.ConfigurationProvider
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.envelopes.EnvelopeNetworkProvider
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.Geolocation
import com.selmemex.ats.model.LegalRule
import com.selmemex.ats.util.ConsentTypeProvider
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.encodeSegments
import com.selmemex.ats.util.StringGenerator

internal class TestModeEnvelopeNetworkProvider(
    retrofitClient: RetrofitClient,
    configurationProvider: ConfigurationProvider?,
    consentTypeProvider: ConsentTypeProvider?,
    private val stringGenerator: StringGenerator = StringGenerator()
) : EnvelopeNetworkProvider(retrofitClient, configurationProvider, consentTypeProvider) {
    override suspend fun getEnvelope(
        publisherId: String?,
        appId: String?,
        userId: String?,
        deviceId: String?,
        optedIn: Int,
        rule: LegalRule?,
        geolocation: Geolocation?,
        retryCount: Int,
        requestId: String?,
        customHeaders: Map<String, Any>?
    ): Envelope {
        // Five fields in constructor order: random strings of length 258 and 119; base64 and digit
        // strings each passed through encodeSegments; and a random string of length 400.
        val envelope = Envelope(
            stringGenerator.generateRandomString(258),
            stringGenerator.generateRandomString(119),
            stringGenerator.generateBase64Strings().encodeSegments(),
            stringGenerator.generateDigitStrings().encodeSegments(),
            stringGenerator.generateRandomString(400)
        )
        // Logs the whole envelope, including every generated value.
        logDebug(this, "Envelope generated: $envelope")
        return envelope
    }

    override suspend fun refreshEnvelope(
        storedEnvelope: Envelope,
        rule: LegalRule?,
        geolocation: Geolocation?,
        retryCount: Int,
        requestId: String?
    ): Envelope {
        // storedEnvelope is not read, so the refreshed envelope shares no value with the one being
        // refreshed.
        val envelope = Envelope(
            stringGenerator.generateRandomString(258),
            stringGenerator.generateRandomString(119),
            stringGenerator.generateBase64Strings().encodeSegments(),
            stringGenerator.generateDigitStrings().encodeSegments(),
            stringGenerator.generateRandomString(400)
        )
        logDebug(this, "Envelope refreshed: $envelope")
        return envelope
    }
}
