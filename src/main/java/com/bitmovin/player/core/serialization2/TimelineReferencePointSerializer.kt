/*
 * Maps the two TimelineReferencePoint values to and from lowercase strings, so they appear as
 * plain strings rather than objects.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimelineReferencePointSerializer : KSerializer<TimelineReferencePoint> {
    /**
     * The getter builds a new primitive descriptor on each access, and its STRING kind matches the
     * encodeString and decodeString calls.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimelineReferencePoint) {
        encoder.encodeString(
            when (value) {
                TimelineReferencePoint.End -> "end"
                TimelineReferencePoint.Start -> "start"
            },
        )
    }

    override fun deserialize(decoder: Decoder): TimelineReferencePoint {
        // Decoding is lenient: any string other than "end", such as "START" or "middle", yields
        // Start.
        return when (decoder.decodeString()) {
            "end" -> TimelineReferencePoint.End
            "start" -> TimelineReferencePoint.Start
            else -> TimelineReferencePoint.Start
        }
    }
}
