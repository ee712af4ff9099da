/*
 * Emits, as a single-item Observable, whether the device runs an SDK above LOLLIPOP_MR1 and its
 * default SSL context lists a TLS protocol at or above the configured minimum. The SDK check runs
 * first, and only a true result leads to querying SSLContext. Any exception yields false.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.os.Build
import io.reactivex.Observable
import javax.net.ssl.SSLContext
import timber.log.Timber

class SslProtocolUseCaseImpl : SslProtocolUseCase {

    companion object {
        private val tag = SslProtocolUseCase::class.java.canonicalName ?: "SSLProtocolUseCase"
    }

    /**
     * Maps a protocol-name prefix to the minimum accepted version; names without the prefix, such
     * as "SSLv3", are filtered out.
     */
    private val protocolVersions = hashMapOf<String, Float>("TLSv" to 1.2f)

    private fun isSupportedOnDevice(previousDeviceValue: Boolean) =
        when {
            // The default SSLContext is only queried when the SDK check passed.
            previousDeviceValue -> hasSupportedTlsVersion()
            else -> false
        }

    private fun hasSupportedTlsVersion(): Boolean =
        try {
            SSLContext.getDefault().defaultSSLParameters
                .run { this.protocols.anyMatch { runCatching { isVersionSupported(it) }.getOrElse { false } } }
        } catch (e: Exception) {
            Timber.tag(tag).d(e)
            false
        }

    private fun Array<String>.anyMatch(predicate: (String) -> Boolean) =
        firstOrNull { predicate(it) } != null

    private fun isVersionSupported(protocol: String) =
        protocolVersions
            .filter { protocol.contains(it.key) }
            .filter {
                // Stripping the prefix turns "TLSv1.2" into 1.2, which passes, and "TLSv1" into
                // 1.0, which fails.
                runCatching { protocol.replace(it.key, "").toFloat() } // Get version value
                    .map { version -> version >= it.value } // Support tls versions equal or major
                    .getOrElse { false } // If the format is not valid then not supported
            }.isNotEmpty()

    private fun isModernSdk() = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1

    override fun observeProtocol(): Observable<Boolean> =
        Observable.just(isModernSdk())
            .map(::isSupportedOnDevice)
            .onErrorReturn { false }
}
