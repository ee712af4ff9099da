package com.bitmovin.player.core.loading

import android.util.SparseArray
import com.bitmovin.media3.common.C
import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoader
import com.bitmovin.media3.exoplayer.source.SequenceableLoader
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream

internal class TrackTypeCompositeLoader(
    loaders: List<SequenceableLoader>,
    loaderTrackTypes: List<List<@C.TrackType Int>>,
) : CompositeSequenceableLoader(loaders, loaderTrackTypes) {

    private val loadersByTrackType =
        SparseArray<MutableList<CompositeSequenceableLoader.SequenceableLoaderWithTrackTypes>>()
    private var rebufferingAllowed = true

    /**
     * Each loader gets exactly one track type, its primary one. Loader types not matched here are
     * indexed under TRACK_TYPE_UNKNOWN.
     */
    constructor(vararg loaders: SequenceableLoader) : this(
        loaders = loaders.toList(),
        loaderTrackTypes = loaders.map { loader ->
            val trackType = when (loader) {
                is ChunkSampleStream<*> -> loader.primaryTrackType
                is HlsSampleStreamWrapper -> loader.getPrimaryTrackType()
                else -> C.TRACK_TYPE_UNKNOWN
            }
            listOf(trackType)
        },
    )

    /**
     * Must stay below the loadersByTrackType declaration, because Kotlin runs initializers in
     * source order and the map would otherwise not exist yet.
     */
    init {
        indexLoadersByTrackType()
    }

    /**
     * Index [loadersWithTrackTypes] by the track types they handle.
     */
    private fun indexLoadersByTrackType() {
        // A loader with several track types is added to the list of each of them. The put is
        // needed for newly created lists and is harmless for existing ones.
        loadersWithTrackTypes.forEach { loaderWithTrackTypes ->
            loaderWithTrackTypes.trackTypes.forEach { trackType ->
                val loaders = loadersByTrackType.get(trackType) ?: mutableListOf()
                loaders.add(loaderWithTrackTypes)
                loadersByTrackType.put(trackType, loaders)
            }
        }
    }

    fun setRebufferingAllowed(allowed: Boolean) {
        rebufferingAllowed = allowed
    }

    fun getAudioBufferedPositionUs(): Long {
        return getBufferedPositionUs(C.TRACK_TYPE_AUDIO)
    }

    fun getVideoBufferedPositionUs(): Long {
        return getBufferedPositionUs(C.TRACK_TYPE_VIDEO)
    }

    fun getVideoBufferStartPositionUs(): Long {
        return getBufferStartPositionUs(C.TRACK_TYPE_VIDEO)
    }

    /**
     * While rebuffering is disallowed, buffer reevaluation is skipped entirely for all loaders.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        if (!rebufferingAllowed) {
            return
        }

        super.reevaluateBuffer(positionUs)
    }

    fun getAudioBufferStartPositionUs(): Long {
        return getBufferStartPositionUs(C.TRACK_TYPE_AUDIO)
    }

    /**
     * Returns the buffered position in microseconds of the loaders for the given track type.
     *
     * Falls back to the buffered position of all loaders if no loader handles the track type.
     */
    fun getBufferedPositionUs(trackType: @C.TrackType Int): Long {
        // With no loader for this track type, the value for all loaders is returned.
        val loadersWithTrackTypes = loadersByTrackType.get(trackType)
            ?: return bufferedPositionUs

        return minBufferedPositionUs(loadersWithTrackTypes, Long.MAX_VALUE)
    }

    /**
     * Returns the buffer start position in microseconds of the loaders for the given track type.
     *
     * Falls back to the buffer start position of all loaders if no loader handles the track type.
     */
    fun getBufferStartPositionUs(trackType: @C.TrackType Int): Long {
        val loadersWithTrackTypes = loadersByTrackType.get(trackType)
            ?: return bufferStartPositionUs

        return maxBufferStartPositionUs(loadersWithTrackTypes, Long.MIN_VALUE)
    }
}
