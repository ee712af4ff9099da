/*
 * Wraps the callback-based LRAtsManager SDK in RxJava types. initializeThirdParty turns SDK
 * initialization into a Completable. getThirdPartyId fetches an envelope for an email identifier
 * and emits it as a ThirdPartyIdDto prefixed "IDL:". reset calls LRAtsManager.start. Every stream
 * is built with create, so no SDK call happens until subscription.
 */
package com.a3.sgt.datasourceimpl.thirdparty

import com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
import com.velrilix.atresplayercore.data.entity.ThirdPartyIdDto
import com.selmemex.ats.LRAtsManager
import com.selmemex.ats.LRError
import com.selmemex.ats.model.Envelope
import com.selmemex.ats.model.LRAtsConfiguration
import com.selmemex.ats.model.LREmailIdentifier
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

/**
 * @see com.velrilix.atresplayercore.data.datasource.ThirdPartyDataSource
 */
class ThirdPartySelmemexDataSource : ThirdPartyDataSource {

    override fun getThirdPartyId(identifier: String): Observable<ThirdPartyIdDto> =
        fetchEnvelope(identifier)

    override fun initializeThirdParty() = initializeSdk()

    override fun reset() = Completable.create { resetSdk(it) }

    private fun fetchEnvelope(identifier: String): Observable<ThirdPartyIdDto> {
        // Each subscription starts its own SDK fetch, and the result arrives through the callback,
        // not on the subscribing call.
        return Observable.create { subscriber ->
            fetchEnvelopeAsync(identifier, subscriber)
        }
    }

    private fun fetchEnvelopeAsync(
        identifier: String,
        subscriber: ObservableEmitter<ThirdPartyIdDto>
    ) {
        LRAtsManager
            .fetchEnvelope(LREmailIdentifier(identifier)) { lrEnvelope, error ->
                handleEnvelopeResult(subscriber, lrEnvelope, error)
            }
    }

    private fun handleEnvelopeResult(
        subscriber: ObservableEmitter<ThirdPartyIdDto>,
        lrEnvelope: Envelope?,
        error: LRError?
    ) {
        // A null envelope counts as failure; when the SDK also passes no error, the message
        // becomes the text "null".
        if (lrEnvelope == null) {
            Timber.d("Selmemex - getEnvelope failed")
            subscriber.onError(Error(error.toString()))
        } else {
            Timber.d("Selmemex - getEnvelope succeeded")
            // A non-null envelope whose string is null emits nothing, so the stream completes
            // empty.
            lrEnvelope.envelope?.let {
                subscriber.onNext(
                    ThirdPartyIdDto(
                        id = it,
                        prefix = "IDL:"
                    )
                )
            }
        }
        // Also reached after onError, but the emitter ignores signals after a terminal one, so in
        // effect this only completes the success and empty paths.
        subscriber.onComplete()
    }

    private fun initializeSdk(): Completable {
        return Completable.create { subscriber ->
            startSdkInitialization(subscriber)
        }
    }

    private fun startSdkInitialization(subscriber: CompletableEmitter) {
        Timber.d("Selmemex - Initialize started")
        LRAtsManager.initialize(
            LRAtsConfiguration(
                APPID,
                "",
                false,
                false
            )
        ) { success, error ->
            handleInitResult(subscriber, success, error)
        }
    }

    private fun handleInitResult(
        subscriber: CompletableEmitter,
        success: Boolean,
        error: LRError?
    ) {
        if (success) {
            Timber.d("Selmemex - Initialized successfully")
            subscriber.onComplete()
        } else {
            Timber.d("Selmemex - Initialization failed")
            // Failure is reported as a plain Throwable carrying only the SDK error's text.
            subscriber.onError(Throwable(error.toString()))
        }
    }

    private fun resetSdk(subscriber: CompletableEmitter) {
        Timber.d("Selmemex - reset Sdk")
        // Completion is signalled right after start returns, without waiting for any SDK callback.
        LRAtsManager.start()
        subscriber.onComplete()
    }

    companion object {
        private const val APPID = "YOUR_SELMEMEX_APP_ID"
    }
}
