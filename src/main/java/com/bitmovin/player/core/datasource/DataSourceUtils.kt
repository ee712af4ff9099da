package com.bitmovin.player.core.datasource

import com.bitmovin.media3.common.C
import com.bitmovin.media3.datasource.DataSource
import java.util.Arrays

/**
 * Reads up to the provided number of bytes from the [DataSource]. If the source ends before [length]
 * bytes were read, the rest of the returned array stays zero-filled.
 */
internal fun DataSource.readBytes(length: Int): ByteArray = readExactly(length)

internal fun Long.toIntOrElse(default: () -> Number): Int =
    if (this in Int.MIN_VALUE..Int.MAX_VALUE) toInt() else default().toInt()

/**
 * Reads all bytes from the [DataSource] and returns them.
 */
internal fun DataSource.readAll(): ByteArray = readAllBytes()

internal fun Map<String, List<String>>.flattenHeaders(): Map<String, String> =
    map { (key, values) -> key to values.joinToString(",") }.toMap()

private fun DataSource.readExactly(length: Int): ByteArray {
    val buffer = ByteArray(length)

    var offset = 0
    while (offset < length) {
        val numBytesRead = read(buffer, offset, length - offset)
        if (numBytesRead == C.RESULT_END_OF_INPUT) {
            break
        }
        offset += numBytesRead
    }

    return buffer
}

private fun DataSource.readAllBytes(): ByteArray {
    var buffer = ByteArray(BUFFER_SIZE)
    var offset = 0

    while (true) {
        val numBytesRead = read(buffer, offset, buffer.size - offset)
        if (numBytesRead == C.RESULT_END_OF_INPUT || numBytesRead == 0) {
            // If there are no more bytes to read, return the bytes read so far.
            return buffer.copyOfRange(0, offset)
        }

        offset += numBytesRead

        // If the buffer is full, increase its size and continue reading.
        buffer = buffer.maybeGrow(offset)
    }
}

private fun ByteArray.maybeGrow(offset: Int): ByteArray = when (size) {
    offset -> Arrays.copyOfRange(this, 0, size + BUFFER_SIZE)
    else -> this
}

private const val BUFFER_SIZE = 2 * 1024
