/*
 * Holds one timed manifest event: its offset time, its tag text and the MetadataEntry sent to
 * listeners. Equality and hashing use both time and dateRange, while ordering uses time alone, so
 * sorted sets treat two events with equal times as one even when equals says they differ.
 */
package com.devbrackets.android.exomedia.core.internal.metadata

import com.devbrackets.android.exomedia.data.Metadata

/**
 * Clase que envuelve los metadatos en un Tag
 * y almacena un objeto MetadataEntry
 */

class DateRangeMetadata : Comparable<DateRangeMetadata> {
    val time: Long
    val dateRange:String
        get() = field
    private lateinit var _metadata: Metadata.MetadataEntry
    val metadata: Metadata.MetadataEntry
        get() = _metadata

    /**
     * This is the only public constructor, so _metadata is always set before metadata can be read.
     */
    constructor(time: Long, dateRange: String, metadata: Metadata.MetadataEntry) : this(time, dateRange) {
        this._metadata = metadata
    }

    private constructor(time:Long, dateRange: String) {
        this.time = time
        this.dateRange = dateRange
    }

    override operator fun compareTo(other: DateRangeMetadata): Int {
        return time.compareTo(other.time)
    }

    override fun equals(other:Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is DateRangeMetadata) {
            false
        } else if (time != other.time) {
            false
        } else {
            dateRange == other.dateRange
        }
    override fun hashCode():Int {
        var result = time.hashCode()
        result = result * 31 + dateRange.hashCode()
        return result
    }
    override fun toString(): String {
        return "DateRangeMetadata(time=$time, dateRange=$dateRange)"
    }
}
