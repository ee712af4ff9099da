/*
 * Picks one playback Source from a list of candidates. Private extension checks sort sources by
 * exact MIME type string and, for the DASH, DASH 4K and HEVC types, also ask CodecManager whether
 * the device can decode them. findSourceByType and selectSource walk the caller's type list in
 * order and return the first matching item. selectSource also requires the support checks to pass
 * and tries DRM-protected sources before unprotected ones. selectPreferredSource ignores type
 * lists and applies a fixed HLS, DASH and audio preference.
 */
package com.a3.sgt.ui.util

import com.a3.sgt.data.model.Source
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManagerImpl
import com.devbrackets.android.exomedia.util.codec.CodecManager

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class VideoUtils @Inject constructor() {

    /**
     * The constructor does not set this, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ssaiAvailabilityManager: SSAIAvailabilityManager

    /**
     * A DRM source whose type or codec is unsupported fails this check, so selectSource's first
     * pass skips it.
     */
    private fun Source.hasDrmSupportedSource(): Boolean =
        this.drm != null && isSupportedSource()

    /**
     * Any exception from the codec query is logged and treated as unsupported, so source selection
     * falls through to other candidates instead of failing.
     */
    private fun isDash4KCodecSupported(): Boolean {
        return try {
            CodecManager.isDash4KCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            false
        }
    }

    private fun isDashCodecSupported(): Boolean {
        return try {
            CodecManager.isDashCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            false
        }
    }

    private fun isHevcCodecSupported(): Boolean {
        return try {
            CodecManager.isHevcCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            false
        }
    }

    /**
     * Because of &&, CodecManager is queried only when the type string matches exactly, including
     * the capital K.
     */
    private fun Source.isDash4KSource(): Boolean {
        return this.type == "application/dash4K+xml" && isDash4KCodecSupported()
    }

    private fun Source.isAudioMpegSource(): Boolean {
        return this.type == "audio/mpeg"
    }

    private fun Source.isDashSource(): Boolean {
        return this.type == "application/dash+xml" && isDashCodecSupported()
    }

    private fun Source.isHevcSource(): Boolean {
        return this.type == "application/dash+hevc" && isHevcCodecSupported()
    }

    /**
     * audio/mpeg is accepted without any codec check; the codec checks are not cached and run
     * again on every call.
     */
    private fun Source.isSupportedSource(): Boolean {
        return this.isHevcSource() ||
            this.isDash4KSource() ||
            this.isDashSource() ||
            this.isAudioMpegSource()
    }

    fun findSourceByType(items: List<Source>?, types: List<SSAIAvailabilityManagerImpl.SourceType>): Source? {

        // A null list gives null, and so does an empty types list.
        items ?: return null

        // Type order wins over list order, with no codec check: with types [A, B] and items [B1,
        // A1], the result is A1.
        types.forEach { type ->
            items.find { type.valueType == it.type }?.run {
                Timber.tag(TAG).d("$TAG mapSources selected NO DRM application/vnd.apple.mpegurl: ${this.src}")
                return this
            }
        }

        return null
    }

    // Prefers a supported source with DRM, then any supported source.
    fun selectSource(items: List<Source>?, types: List<SSAIAvailabilityManagerImpl.SourceType>): Source? {

        items ?: return null

        // First pass: for each type in priority order, look for a DRM source that passes the
        // support checks.
        types.forEach { type ->
            items.find { type.valueType == it.type && it.hasDrmSupportedSource() }?.run {
                Timber.tag(TAG).d("$TAG mapSources selected NO DRM application/vnd.apple.mpegurl: ${this.src}")
                return this
            }
        }

        // Second pass, run only if no DRM match exists: any supported source of the types, in the
        // same order.
        types.forEach { type ->
            items.find { type.valueType == it.type && it.isSupportedSource() }?.run {
                Timber.tag(TAG).d("$TAG mapSources selected NO DRM application/vnd.apple.mpegurl: ${this.src}")
                return this
            }
        }

        return null
    }

    fun selectPreferredSource(items: List<Source>?): Source? {

        var source: Source? = null

        // A DASH source with Widevine returns at once; unprotected HLS items keep overwriting
        // source, so [HLS1, HLS2] yields HLS2.
        items?.takeIf { it.isNotEmpty() }?.forEach {
            if ("application/vnd.apple.mpegurl" == it.type && it.drm == null) {
                source = it
            } else if ("application/dash+xml" == it.type && it.drm?.widevine != null) {
                return it
            }
        }

        // With no HLS or Widevine DASH match, the first audio/mpeg item is used; an empty or null
        // list gives null.
        return source ?: items?.find { it.type == "audio/mpeg" }
    }

    companion object {
        private val TAG = VideoUtils::class.java.simpleName
    }
}
