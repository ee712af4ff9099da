/*
 * Holds an ID3 frame's element id, root and ordered flags, child ids and sub-frames as a
 * kotlinx-serializable data class for encoding and decoding.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.id3.Id3Frame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is written as the type identifier in polymorphic output, so changing it stops
 * earlier encoded data from decoding.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate")
internal data class ChapterTocFrameSurrogate(
    val elementId: String,
    val isRoot: Boolean,
    val isOrdered: Boolean,
    val children: Array<String>,
    val subFrames: Array<Id3Frame>,
    val subFrameCount: Int,
    val id: String,
    val type: String
)
