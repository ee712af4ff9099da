/*
 * Turns a Bitmap into a PNG data-URI string for kotlinx.serialization output; only encoding works,
 * and decoding throws.
 */
package com.bitmovin.player.core.serialization2

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BitmapSerializer : KSerializer<Bitmap> {
    /**
     * Declared as a primitive string, so formats write the whole image as one string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("bitmap", PrimitiveKind.STRING)
    /**
     * Any attempt to decode a Bitmap fails at runtime, so this serializer only works for writing.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing Bitmap not implemented")
    }

    override fun serialize(encoder: Encoder, value: Bitmap) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality 100 is passed, but PNG is lossless and ignores the quality argument.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        // Base64.DEFAULT wraps long output with line breaks, so the string after the prefix
        // contains newlines.
        val encodedImage = "${IMAGE_CDATA_PREFIX}${Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)}"
        encoder.encodeString(encodedImage)
    }

    private const val IMAGE_CDATA_PREFIX = "data:image/png;base64,"
}
