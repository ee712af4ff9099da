/*
 * Normalizes timed metadata from either Media3 or Bitmovin into a presentation time and a list of
 * text entries. Each source-specific constructor walks the source's frames by index and keeps only
 * ID3 text information frames, dropping every other frame type. Callers then read entries by
 * position with getEntryCount and getEntry.
 */
package com.devbrackets.android.exomedia.data

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.metadata.id3.TextInformationFrame

@OptIn(UnstableApi::class)
class Metadata {
    data class MetadataEntry(val id: String, val description: String?, val values: List<String>)

    private val presentationTimeUs: Long
    private val entries: List<MetadataEntry>

    constructor(presentationTimeUs: Long, entries: List<MetadataEntry>) {
        this.presentationTimeUs = presentationTimeUs
        this.entries = entries
    }

    //===============================
    // Constructors
    //===============================

    constructor(vararg entry: MetadataEntry) : this(Long.MIN_VALUE, entry.toList())

    //For Media3
    constructor(metadata: androidx.media3.common.Metadata) : this(
        metadata.presentationTimeUs,
        (0 until metadata.length()).map { i -> metadata.get(i) }.mapNotNull {
            // Non-text frames map to null and mapNotNull removes them. The entry count can
            // therefore be lower than metadata.length(); for example, three frames of which one is
            // a text frame give one entry.
            when (it) {
                is TextInformationFrame -> MetadataEntry(it.id, it.description, it.values)
                else -> null
            }
        }
    )

    //For Bitmovin
    constructor(metadata: com.bitmovin.player.api.metadata.Metadata) : this(
        metadata.startTime.toLong(),
        (0 until metadata.length()).map { i -> metadata.get(i) }.mapNotNull {
            // A Bitmovin text frame has a single value, so it is wrapped in a one-element list to
            // match the list of values a Media3 frame provides.
            when (it) {
                is com.bitmovin.player.api.metadata.id3.TextInformationFrame -> MetadataEntry(it.id, it.description, listOf(it.value))
                else -> null
            }
        }
    )


    //===============================
    // Methods
    //===============================

    fun getEntry(i: Int): MetadataEntry? {
        // An out-of-range index, such as -1 or getEntryCount(), returns null instead of throwing.
        return entries.getOrNull(i)
    }

    fun getEntryCount(): Int {
        return entries.size
    }
}
