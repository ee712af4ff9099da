package com.a3.sgt.ui.util

import com.velrilix.atresplayercore.usecase.entity.SourceBO
import com.devbrackets.android.exomedia.util.codec.CodecManager
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class VideoRedesignUtils {

    companion object {
        private val TAG = VideoRedesignUtils::class.java.simpleName
    }

    /**
     * Any exception from the codec check counts as unsupported and is logged.
     */
    private fun isDash4kSupported() : Boolean {
        return try {
            CodecManager.isDash4KCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).k(e)
            false
        }
    }

    private fun isDashSupported() : Boolean {
        return try {
            CodecManager.isDashCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).k(e)
            false
        }
    }

    private fun isHevcSupported() : Boolean {
        return try {
            CodecManager.isHevcCodecSupported()
        } catch (e: Exception) {
            Timber.tag(TAG).k(e)
            false
        }
    }

    private fun isHlsWithoutLicense(source: SourceBO) : Boolean {
        return source.type == "application/vnd.apple.mpegurl" && source.licenseUrl == null
    }
    /**
     * The priority is: licensed dash+hevc, dash4K+xml and dash+xml; then the same types without
     * the license check; then unlicensed HLS; then audio/mpeg. Only the first source of each type
     * is considered. A null list, an empty list or no match returns null.
     */
    fun mapSources(sources: List<SourceBO>?): SourceBO? {
        if (sources == null) return null

        sources.firstOrNull { it.type == "application/dash+hevc" }?.let {
            if (it.licenseUrl != null && isHevcSupported()) {
                Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected DRM application/dash+hevc: ${it.src}")
                return it
            }
        }

        sources.firstOrNull { it.type == "application/dash4K+xml" }?.let {
            if (it.licenseUrl != null && isDash4kSupported()) {
                Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected DRM application/dash4K+xml: ${it.src}")
                return it
            }
        }

        sources.firstOrNull { it.type == "application/dash+xml" }?.let {
            if (it.licenseUrl != null && isDashSupported()) {
                Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected DRM application/dash+xml: ${it.src}")
                return it
            }
        }

        // Support is checked again here. A licensed first source that failed above also fails
        // here.
        sources.firstOrNull { it.type == "application/dash+hevc" }?.let {
            if (isHevcSupported()) {
                Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected NO DRM application/dash+hevc: ${it.src}")
                return it
            }
        }

        sources.firstOrNull { it.type == "application/dash4K+xml" }?.let {
            if (isDash4kSupported()) {
                Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected NO DRM application/dash4K+xml: ${it.src}")
                return it
            }
        }

        sources.firstOrNull { it.type == "application/dash+xml" }?.let {
            if (isDashSupported()) {
                 // When 4K is supported and any dash+hevc source exists, this returns a copy whose
                 // src has every "dash.smil" replaced by "dash4K.smil". For example,
                 // "a/dash.smil/m" becomes "a/dash4K.smil/m". The list entry itself is left as it
                 // was.
                 if (isDash4kSupported() && sources.any { source -> source.type == "application/dash+hevc" }) {

                     // HAY QUE CAMBIAR EL SMIL
                     val newSrc = it.src.replace("dash.smil", "dash4K.smil")
                     Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected NO DRM application/dash+xml With4kFix: $newSrc")
                     return it.copy(src = newSrc)
                 } else {
                     Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected NO DRM application/dash+xml Without4kFix: ${it.src}")
                     return it
                 }
            }
        }

        // HLS is taken only when licenseUrl is null, so a licensed HLS source is never returned.
        sources.firstOrNull { isHlsWithoutLicense(it) }?.let {
            Timber.tag("A3Autheticator").a("A3Autheticator mapSources selected NO DRM application/vnd.apple.mpegurl: ${it.src}")
            return it
        }

        sources.firstOrNull { it.type == "audio/mpeg" }?.let {
            Timber.tag("A3Autheticator").a("A3Autheticator mapSources audio/mpeg: ${it.src}")
            return it
        }

        return null
    }
}
