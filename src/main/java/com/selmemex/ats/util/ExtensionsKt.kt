package com.selmemex.ats.util

import android.util.Base64
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.util.Locale

/////ATS related Extensions

/**
 * Decodes a segments string from the envelope.
 * It first decodes this Base64 encoded string to a UTF-8 string, then uses
 * `kotlinx.serialization.json` to deserialize it into a list of strings.
 * @return A list of segment strings, or null if an error occurs during decoding.
 */
internal fun String.decodeSegments(): List<String>? {
    try {
        val json = Json { isLenient = true }
        // Invalid Base64 throws here and is caught, so the function returns null.
        val decodedBytes = Base64.decode(this, Base64.DEFAULT)
        val decodedString = String(decodedBytes, Charsets.UTF_8)
        // The nullable serializer turns a JSON null into null instead of throwing.
        return json.decodeFromString(ListSerializer(String.serializer()).nullable, decodedString)
    } catch (error: Exception) {
        logError(
            tag = this,
            message = "Error while decoding segments from envelope: ${error.localizedMessage}"
        )
    }
    return null
}

/**
 * 'inputStream' is closed after transfer is complete.
 */
internal fun File.copyStreamToFile(inputStream: InputStream?) {
    try {
        // A null stream still creates or truncates the file, leaving it empty, because
        // outputStream() opens before the skipped copy.
        inputStream.use { input ->
            this.outputStream().use { fileOut ->
                input?.copyTo(fileOut)
            }
        }
    } catch (error: Exception) {
        logWarning(
            tag = this,
            message = "Error while copying file: ${error.localizedMessage}"
        )
    } finally {
        inputStream?.close()
    }
}


internal fun String.normalizeEmail(): String {
    val trimmedEmail = this.trim()
    val parts = trimmedEmail.split('@')
    // Without exactly one '@' the untrimmed original is returned.
    if (parts.size != 2) return this

    val localPart = parts[0]
    val domain = parts[1].lowercase(Locale.ROOT)

    val updatedEmail = when (domain) {
        "gmail.com" ->
            localPart
                .substringBefore("+")
                .replace(".", "")
        else -> localPart.substringBefore("+")
    }

    return "${updatedEmail.lowercase(Locale.ROOT)}@$domain"
}


/**
 * Encodes a list of segments.
 * It first serializes this list to a string using `kotlinx.serialization.json`
 * and then encodes that string to a Base64 string.
 * @return The Base64 encoded string, or null if an error occurs during encoding.
 */
internal fun List<String>.encodeSegments(): String? {
    try {
        val encodedSegments = Json.encodeToString(ListSerializer(String.serializer()), this)
        // NO_WRAP yields one line with no newline. Base64.DEFAULT in decodeSegments reads it back.
        val base64EncodedBytes = Base64.encodeToString(encodedSegments.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        return base64EncodedBytes
    } catch (error: Exception) {
        logError(
            tag = this,
            message = "Error while encoding segments from envelope: ${error.localizedMessage}"
        )
    }
    return null
}
