/*
 * Rebuilds an OfflineContent from stored bytes by trying three formats in turn: surrogate JSON
 * with parcel-marshalled callbacks, a whole-object parcel, then plain JSON. Each attempt catches
 * its exception and yields null, so deserialize throws only when all three fail.
 */
package com.bitmovin.player.core.offlinecallbacks

import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.core.parcel.CallbacksCreatorProvider
import com.bitmovin.player.core.serialization.SerializationHolder
import com.bitmovin.player.core.offlinecontent.OfflineContentParcelCreator
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.util.ParcelUtil

import kotlinx.serialization.decodeFromString

internal fun ByteArray.deserialize(): OfflineContent {
    return tryDeserializeSurrogate(this)
        ?: tryDeserializeParcel(this)
        ?: tryDeserializeJson(this)
        ?: error("Could not recreated/deserialize OfflineContent from stored data")
}

internal fun ByteArray.deserializeWithOfflineContentSurrogate(): OfflineContent {
    // A JSON decode failure here propagates, and tryDeserializeSurrogate turns it into null.
    val surrogate = SerializationHolder.instance.surrogateJson().decodeFromString<OfflineContentSurrogate>(decodeToString())
    // If the callback bytes cannot be unmarshalled, the content is still built, just without
    // callbacks.
    val callbacks = surrogate.parceledCallbacks.data.let {
        runCatching { ParcelUtil.unmarshall(it, CallbacksCreatorProvider.offlineContentCallbacksCreator()) }.getOrNull()
    }
    val sourceConfig = surrogate.sourceConfig
    // Widevine callbacks are copied onto the source's DRM config only when that config is a
    // WidevineConfig; otherwise they are dropped.
    callbacks?.drmCallbacks?.widevine?.let { widevine ->
        (sourceConfig.drmConfig as? WidevineConfig)?.let {
            it.prepareMessageCallback = widevine.prepareMessageCallback
            it.prepareLicenseCallback = widevine.prepareLicenseCallback
        }
    }

    // The resource identifier callback is passed as the fourth argument and may be null.
    return OfflineContent.create(
        contentId = surrogate.contentId,
        rootFolder = surrogate.rootFolder,
        sourceConfig = sourceConfig,
        callbacks?.resourceIdentifierCallback,
    )
}

private fun tryDeserializeParcel(bytes: ByteArray): OfflineContent? = runCatching {
    ParcelUtil.unmarshall(bytes, OfflineContentParcelCreator.creator)
}.getOrNull()

private fun tryDeserializeJson(bytes: ByteArray): OfflineContent? = runCatching {
    SerializationHolder.instance.json().decodeFromString<OfflineContent>(String(bytes, Charsets.UTF_8))
}.getOrNull()

private fun tryDeserializeSurrogate(bytes: ByteArray): OfflineContent? = runCatching {
    bytes.deserializeWithOfflineContentSurrogate()
}.getOrNull()
