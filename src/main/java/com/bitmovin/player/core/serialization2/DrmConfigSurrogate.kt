/*
 * Builds the JSON shape of a DRM configuration. The constructor inputs are transient, so only the
 * fields derived from them and isLicenseRenewable are written.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.bitmovin.player.json.serializers.DrmConfigSurrogate")
internal data class DrmConfigSurrogate(
    @Transient
    private val licenseUrl: String? = null,
    @Transient
    private val httpHeaders: Map<String, String>? = null,
    @Transient
    private val clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null,
    @SerialName("isLicenseRenewable")
    val isLicenseRenewable: Boolean? = null,
) {
    // The Widevine config is only derived when no ClearKey entries are given.
    @SerialName("widevine")
    val widevine: DrmConfigContainer? = if (clearKeyConfigEntries == null) {
        // Header map entries become HttpHeaderEntry pairs in map iteration order, and a null
        // header map stays null.
        DrmConfigContainer(
            licenseUrl,
            httpHeaders?.map { entry -> HttpHeaderEntry(entry.key, entry.value) },
        )
    } else {
        // An empty ClearKey list is still non-null, so it also suppresses widevine; passing two
        // entries yields only a clearkey list.
        null
    }

    /**
     * Each ClearKey entry is encoded with ClearKeyConfigEntrySerializer.
     */
    @SerialName("clearkey")
    val clearKeyEntries: List<@Serializable(with = ClearKeyConfigEntrySerializer::class) ClearKeyConfigEntry>? =
        clearKeyConfigEntries
}
