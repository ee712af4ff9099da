/*
 * Holds a date-range metadata item in serializable form and supplies a hand-written serializer for
 * it. Encoding goes from serialize to write_self, which writes the eight elements by index.
 * Decoding reads them either in one fixed pass or by index in a loop, records each element it sees
 * as one bit in a mask, and rejects the result unless all eight bits are set. The descriptor,
 * childSerializers, write_self and deserialize refer to fields only by index, so they must keep
 * the same index-to-field order.
 */
package com.bitmovin.player.core.serialization2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal data class DateRangeMetadataSurrogate(
    val id: String,
    val classLabel: String?,
    val startDate: Double,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val clientAttributes: Map<String, String>,
    val type: String,
) {
    internal companion object {
        /**
         * Hands out the single DateRangeMetadataSurrogateSerializer instance rather than creating
         * a new serializer per call.
         */
        fun serializer(): KSerializer<DateRangeMetadataSurrogate> { return DateRangeMetadataSurrogateSerializer.instance }
        /**
         * One map serializer for string keys and values, reused for element 6 by write_self,
         * childSerializers and deserialize.
         */
        private val clientAttributesSerializer = MapSerializer(String.serializer(), String.serializer())
        @JvmStatic
    internal fun write_self(self: DateRangeMetadataSurrogate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.classLabel)
            output.encodeDoubleElement(serialDesc, 2, self.startDate)
            output.encodeNullableSerializableElement(serialDesc, 3, Double.serializer(), self.duration)
            output.encodeNullableSerializableElement(serialDesc, 4, Double.serializer(), self.plannedDuration)
            output.encodeBooleanElement(serialDesc, 5, self.endOnNext)
            output.encodeSerializableElement(serialDesc, 6,
                DateRangeMetadataSurrogate.clientAttributesSerializer, self.clientAttributes)
            output.encodeStringElement(serialDesc, 7, self.type)
        }
    }

    internal class DateRangeMetadataSurrogateSerializer private constructor() : GeneratedSerializer<DateRangeMetadataSurrogate> {
        companion object {
            val instance = DateRangeMetadataSurrogateSerializer()
        }
        /**
         * The 8 is the element count; the init block adds one name per index, from 0 to 7.
         */
        override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", this, 8
        )
        /**
         * Every element is added as not optional, so classLabel, duration and plannedDuration must
         * also appear in the input, though their value may be null.
         */
        init {
            descriptor.addElement("id", false)
            descriptor.addElement("classLabel", false)
            descriptor.addElement("startDate", false)
            descriptor.addElement("duration", false)
            descriptor.addElement("plannedDuration", false)
            descriptor.addElement("endOnNext", false)
            descriptor.addElement("clientAttributes", false)
            descriptor.addElement("type", false)
        }
        /**
         * Serializers are listed in element index order, with nullable wrappers at indices 1, 3
         * and 4 to match the nullable fields.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            String.serializer().nullable, Double.serializer(), Double.serializer().nullable,
            Double.serializer().nullable, Boolean.serializer(), DateRangeMetadataSurrogate.clientAttributesSerializer
            , String.serializer())
        /**
         * Builds the surrogate from decoded elements. bitMask gains bit (1 shl index) for each
         * element read, so a complete object gives 255.
         */
        override fun deserialize(decoder: Decoder): DateRangeMetadataSurrogate {
            var id: String? = null
            var classLabel: String? = null
            // startDate and endOnNext start with placeholder values; the missing-field check below
            // throws before an unset placeholder could be used.
            var startDate = 0.0
            var bitMask = 0
            var duration: Double? = null
            var plannedDuration: Double? = null
            var endOnNext = false
            var clientAttributes: Map<String, String>? = null
            var type: String? = null
            val input = decoder.beginStructure(descriptor)
            // In sequential mode the decoder supplies all elements once, in index order, so no
            // index lookups are made.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor, 0)
                bitMask = bitMask or 1
                classLabel = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), classLabel)
                bitMask = bitMask or 2
                startDate = input.decodeDoubleElement(descriptor, 2)
                bitMask = bitMask or 4
                duration = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), duration)
                bitMask = bitMask or 8
                plannedDuration = input.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), plannedDuration)
                bitMask = bitMask or 16
                endOnNext = input.decodeBooleanElement(descriptor, 5)
                bitMask = bitMask or 32
                clientAttributes = input.decodeSerializableElement(descriptor, 6,
                    DateRangeMetadataSurrogate.clientAttributesSerializer, clientAttributes)
                bitMask = bitMask or 64
                type = input.decodeStringElement(descriptor, 7)
                bitMask = bitMask or 128
            } else
            {
                var end = false
                while (!end) {
                    // Otherwise the decoder names the next element's index until DECODE_DONE.
                    // Elements may arrive in any order, and an index outside 0 to 7 raises
                    // UnknownFieldException.
                    when(val index = input.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> end = true
                        0 -> {
                            id = input.decodeStringElement(descriptor, 0)
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            classLabel = input.decodeNullableSerializableElement(descriptor, 1,
                                String.serializer(), classLabel)
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            startDate = input.decodeDoubleElement(descriptor, 2)
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            duration = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), duration)
                            bitMask = bitMask or 8
                        }
                        4 -> {
                            plannedDuration = input.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), plannedDuration)
                            bitMask = bitMask or 16
                        }
                        5 -> {
                            endOnNext = input.decodeBooleanElement(descriptor, 5)
                            bitMask = bitMask or 32
                        }
                        6 -> {
                            clientAttributes = input.decodeSerializableElement(descriptor, 6,
                                DateRangeMetadataSurrogate.clientAttributesSerializer, clientAttributes)
                            bitMask = bitMask or 64
                        }
                        7 -> {
                            type = input.decodeStringElement(descriptor, 7)
                            bitMask = bitMask or 128
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the check, so a missing field is reported only after
            // the whole object has been consumed.
            input.endStructure(descriptor)
            // All eight elements are required
            if ((bitMask and 255) != 255) {
                throwMissingFieldException(bitMask, 255, descriptor)
            }
            // These non-null assertions hold here, because the mask check guarantees that id,
            // clientAttributes and type were decoded, and their decoders return non-null values.
            return DateRangeMetadataSurrogate(id!!, classLabel, startDate, duration, plannedDuration, endOnNext,
                clientAttributes!!, type!!)
        }
        /**
         * Opens the structure, delegates element writing to write_self, then closes it so the
         * format can finish the object.
         */
        override fun serialize(encoder: Encoder, value: DateRangeMetadataSurrogate) {
            val output = encoder.beginStructure(descriptor)
            DateRangeMetadataSurrogate.write_self(value, output, descriptor)
            output.endStructure(descriptor)
        }
    }
}
