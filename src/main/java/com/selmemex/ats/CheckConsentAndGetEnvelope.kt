/*
 * Checks that ATS is enabled for the device country, stores the legal rule and checks consent on
 * the IO dispatcher, then gets an envelope for the given identifier. Email and hashed-email
 * identifiers pass their non-empty hashes, phone identifiers their SHA-1 and custom identifiers
 * their id to getEnvelopeForIdentifier. An envelope identifier is instead refreshed through the
 * envelope provider, and its result goes straight to notifyEnvelopeCallbacks. Every failure except
 * cancellation ends in an error callback carrying the identifier that was requested.
 */
package com.selmemex.ats

import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRCustomIdentifier
import com.selmemex.ats.model.LREmailIdentifier
import com.selmemex.ats.model.LREnvelopeIdentifier
import com.selmemex.ats.model.LRHashedEmailIdentifier
import com.selmemex.ats.model.LRIdentifierData
import com.selmemex.ats.model.LRPhoneIdentifier
import com.selmemex.ats.util.logDebug
import com.selmemex.ats.util.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This method checks if consent is provided and gets envelope data.
 *
 * @param identifierData is one of LR Identifiers (for example LREmailIdentifier)
 *                       that implements LRIdentifierData interface
 */
suspend fun checkConsentAndGetEnvelope(identifierData: LRIdentifierData) {
    // Fallback text for the error callbacks when an exception has no localized message.
    val unknownErrorMessage = "Unknown error occurred!"

    // Lets the helper's members, such as legalRule, envelopeProvider and notifyEnvelopeCallbacks,
    // be used unqualified in the block below.
    with(LRAtsManagerHelper) {
        withContext(Dispatchers.IO) {
            try {
                // Runs before the legal rule is determined, so a disabled country never stores a
                // rule and goes straight to the error callback.
                if (!checkIfCountryIsAtsEnabled()) {
                    throw IllegalArgumentException("Device country is not enabled in ATS placement.")
                }

                // The rule is stored before the consent check so that later reads through
                // legalRule, such as the envelope refresh below, see this rule.
                val rule = determineLegalRule()
                legalRule = rule

                // The consent result decides the branch: false throws the no-consent error further
                // down instead of returning quietly.
                val isConsentGranted = checkConsent(rule)
                logDebug(this, "Consent present: $isConsentGranted")

                if (isConsentGranted) {
                    // Used as a statement, so an identifier of any type not listed here matches no
                    // branch and no callback fires.
                    when (identifierData) {
                        is LREmailIdentifier -> {
                            // Empty hash strings become null, so for example an empty md5 puts
                            // "MD5" to null in the map rather than an empty string.
                            val sha1 = identifierData.sha1.takeIf { !it.isNullOrEmpty() }
                            val sha256 = identifierData.sha256.takeIf { !it.isNullOrEmpty() }
                            val md5 = identifierData.md5.takeIf { !it.isNullOrEmpty() }
                            getEnvelopeForIdentifier(
                                identifier = hashMapOf(
                                    "SHA-1" to sha1,
                                    "SHA-256" to sha256,
                                    "MD5" to md5
                                ),
                                index = 4,
                                requestedIdentifierData = identifierData
                            )
                        }
                        is LRHashedEmailIdentifier -> {
                            val sha1 = identifierData.sha1.takeIf { !it.isNullOrEmpty() }
                            val sha256 = identifierData.sha256.takeIf { !it.isNullOrEmpty() }
                            val md5 = identifierData.md5.takeIf { !it.isNullOrEmpty() }
                            // Same map keys and index as the plain email branch; only the type of
                            // requestedIdentifierData differs.
                            getEnvelopeForIdentifier(
                                identifier = hashMapOf(
                                    "SHA-1" to sha1,
                                    "SHA-256" to sha256,
                                    "MD5" to md5
                                ),
                                index = 4,
                                requestedIdentifierData = identifierData
                            )
                        }
                        is LRPhoneIdentifier -> {
                            // Unlike the email branches, the phone SHA-1 is passed as it is,
                            // without turning an empty string into null.
                            getEnvelopeForIdentifier(
                                identifier = hashMapOf(
                                    "SHA-1" to identifierData.sha1
                                ),
                                index = 11,
                                requestedIdentifierData = identifierData
                            )
                        }
                        is LRCustomIdentifier -> {
                            getEnvelopeForIdentifier(
                                identifier = hashMapOf(
                                    "CustomId" to identifierData.customId
                                ),
                                index = 15,
                                requestedIdentifierData = identifierData
                            )
                        }
                        is LREnvelopeIdentifier -> {
                            // Read once into a local so that the null-safe call below works on a
                            // single value of the property.
                            val envelopeProvider = envelopeProvider
                            val envelope =
                                envelopeProvider?.refreshEnvelope(
                                    envelope = Envelope(identifierData.envelope),
                                    rule = legalRule,
                                    geolocation = geolocationProvider?.geolocation,
                                    priority = 4,
                                    consentString = "//${appContext?.packageName.orEmpty()}"
                                )

                            // The envelope is null both when no provider is set and when the
                            // refresh returns null; both cases report the same error.
                            if (envelope != null) {
                                notifyEnvelopeCallbacks(envelope, null, identifierData)
                            } else {
                                notifyEnvelopeCallbacks(
                                    null,
                                    LRError("Unable to get the envelope for identifier."),
                                    identifierData
                                )
                            }
                        }
                    }
                } else {
                    // Caught by the IllegalArgumentException handler below, which turns this
                    // message into the error callback.
                    throw IllegalArgumentException("No consent provided by user!")
                }
            } catch (exception: CancellationException) {
                // Caught before the general Exception handler, so cancellation only logs and never
                // notifies the envelope callbacks.
                logDebug(this, "Consent check has been canceled.")
            } catch (exception: IllegalArgumentException) {
                // Covers the country and consent errors thrown above; the message is logged and
                // also sent as the callback error.
                logError(this, exception.localizedMessage)
                notifyEnvelopeCallbacks(
                    null,
                    LRError(exception.localizedMessage ?: unknownErrorMessage),
                    identifierData
                )
            } catch (exception: Exception) {
                // Any other failure, for example from the rule, consent or provider calls, is
                // reported in the same way as the argument errors.
                logError(this, exception.localizedMessage)
                notifyEnvelopeCallbacks(
                    null,
                    LRError(exception.localizedMessage ?: unknownErrorMessage),
                    identifierData
                )
            }
        }
    }
}
