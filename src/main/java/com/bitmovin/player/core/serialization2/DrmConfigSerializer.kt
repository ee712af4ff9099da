/*
 * Converts DRM configurations to and from an intermediate surrogate, so the serialization format
 * only ever sees the surrogate's fields. Both directions go through the same surrogate serializer.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DrmConfigSerializer : KSerializer<DrmConfig> {
    /**
     * The surrogate's descriptor is reused, so the format lays out a DRM config exactly like the
     * surrogate.
     */
    override val descriptor: SerialDescriptor = DrmConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DrmConfig {
        val surrogate = decoder.decodeSerializableValue(DrmConfigSurrogate.serializer())
        // Any non-null ClearKey entry list selects ClearKey. Otherwise a WidevineConfig is built,
        // with a null license URL when the widevine part is missing.
        return if (surrogate.clearKeyEntries != null) {
            ClearKeyConfig(*surrogate.clearKeyEntries.toTypedArray()).apply {
                // A null flag leaves the config's default in place.
                surrogate.isLicenseRenewable?.let { isLicenseRenewable = it }
            }
        } else {
            WidevineConfig(surrogate.widevine?.licenseUrl).apply {
                // If a header name repeats, associate keeps the last value.
                httpHeaders = surrogate.widevine?.headers?.associate { it.name to it.value }?.toMutableMap()
                surrogate.isLicenseRenewable?.let { isLicenseRenewable = it }
            }
        }
    }

    override fun serialize(encoder: Encoder, value: DrmConfig) {
        with(DrmConfigSurrogate.serializer()) {
            // Every non-ClearKey config is written as a license URL plus headers, so it reads back
            // as a WidevineConfig.
            val surrogate = when (value) {
                is ClearKeyConfig -> DrmConfigSurrogate(
                    null,
                    null,
                    clearKeyConfigEntries = value.entries.toList(),
                    isLicenseRenewable = value.isLicenseRenewable,
                )
                else -> DrmConfigSurrogate(
                    value.licenseUrl,
                    value.httpHeaders,
                    isLicenseRenewable = value.isLicenseRenewable,
                )
            }

            // Here this is the surrogate serializer from the with block.
            encoder.encodeSerializableValue(this, surrogate)
        }
    }
}
