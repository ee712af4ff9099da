/*
 * Converts a download-finished source event to and from a seven-field structure: request type,
 * URL, optional redirect location, download time, HTTP status, size and success flag. The
 * descriptor assigns indices 0 to 6 in that order, and serialize and deserialize both address
 * fields by those indices, so adding or reordering a field means changing all three together.
 * Decoding collects values into locals and marks each field read as one bit in a mask. It builds
 * the event only once every bit is set. The redirect location is the only nullable field, and it
 * is written as an explicit null rather than left out.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
internal object DownloadFinishedSerializer : KSerializer<SourceEvent.DownloadFinished> {
    /**
     * Resolved once, from the HttpRequestType type, when the object is initialized.
     */
    private val downloadTypeSerializer: KSerializer<HttpRequestType> = serializer()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished") {
        element("downloadType", downloadTypeSerializer.descriptor)
        element("url", String.serializer().descriptor)
        // The descriptor is nullable, so a present null value counts as read and sets its bit.
        element("lastRedirectLocation", String.serializer().nullable.descriptor)
        element("downloadTime", Double.serializer().descriptor)
        element("httpStatus", Int.serializer().descriptor)
        element("size", Long.serializer().descriptor)
        element("isSuccess", Boolean.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DownloadFinished {
        val composite = decoder.beginStructure(descriptor)
        var downloadType: HttpRequestType? = null
        var url: String? = null
        var lastRedirectLocation: String? = null
        // These zero values are only placeholders: the mask check below rejects any input where a
        // primitive field was never read, so they never reach the event.
        var downloadTime = 0.0
        var httpStatus = 0
        var size = 0L
        var isSuccess = false
        // One bit per element that has been read
        var seen = 0
        // Sequential decoding delivers all seven elements in index order, so every bit is set at
        // once as 0x7f.
        if (composite.decodeSequentially()) {
            downloadType = composite.decodeSerializableElement(descriptor, 0, downloadTypeSerializer)
            url = composite.decodeStringElement(descriptor, 1)
            lastRedirectLocation = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer())
            downloadTime = composite.decodeDoubleElement(descriptor, 3)
            httpStatus = composite.decodeIntElement(descriptor, 4)
            size = composite.decodeLongElement(descriptor, 5)
            isSuccess = composite.decodeBooleanElement(descriptor, 6)
            seen = 0x7f
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        downloadType = composite.decodeSerializableElement(descriptor, 0, downloadTypeSerializer, downloadType)
                        seen = seen or 0x01
                    }
                    1 -> {
                        url = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 0x02
                    }
                    2 -> {
                        // Passing the previous value lets the decoder merge a repeated key. A null
                        // in the input decodes to null and still marks the field as seen.
                        lastRedirectLocation = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), lastRedirectLocation)
                        seen = seen or 0x04
                    }
                    3 -> {
                        downloadTime = composite.decodeDoubleElement(descriptor, 3)
                        seen = seen or 0x08
                    }
                    4 -> {
                        httpStatus = composite.decodeIntElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        size = composite.decodeLongElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        isSuccess = composite.decodeBooleanElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: input missing only size gives seen 0x5f; 0x5f and 0x7f is 0x5f, which differs
        // from 0x7f, so the field at index 5, size, is reported as missing.
        if (seen and 0x7f != 0x7f) {
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        // downloadType and url are non-null here because their bits are set only after non-null
        // decoded values are assigned to them.
        return SourceEvent.DownloadFinished(
            downloadType!!,
            url!!,
            lastRedirectLocation,
            downloadTime,
            httpStatus,
            size,
            isSuccess,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DownloadFinished) {
        encoder.encodeStructure(descriptor) {
            // downloadType
            encodeSerializableElement(descriptor, 0, downloadTypeSerializer, value.downloadType)

            // url
            encodeStringElement(descriptor, 1, value.url)

            // lastRedirectLocation
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.lastRedirectLocation)

            // downloadTime
            encodeDoubleElement(descriptor, 3, value.downloadTime)

            // httpStatus
            encodeIntElement(descriptor, 4, value.httpStatus)

            // size
            encodeLongElement(descriptor, 5, value.size)

            // isSuccess
            encodeBooleanElement(descriptor, 6, value.isSuccess)
        }
    }
}
