package com.selmemex.identity.bloom

import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.ceil
import kotlin.math.ln

/**
 * A downloaded bloom filter: [bits] is the filter's bit array (bit i is bit i % 8 of byte i / 8),
 * [salt] is put before each value, and [accuracy] is the share of answers that are right, so the
 * false-positive rate 1 - accuracy sets the number of hash functions. [inputSize] is the number of
 * values the filter was built with.
 */
class BloomFilterActual(
    private val bits: ByteArray,
    private val salt: String,
    private val inputSize: Int,
    private val accuracy: Double
) {
    private val bitCount: Long = bits.size.toLong() * 8

    private val hashCount: Int = run {
        val falsePositiveRate = (1.0 - accuracy).coerceIn(1e-9, 0.5)
        ceil(-ln(falsePositiveRate) / ln(2.0)).toInt().coerceAtLeast(1)
    }

    /**
     * False when the value is surely not in the filter, true when it may be. A null value, an empty
     * filter or a filter built from no values contains nothing.
     */
    fun mightContain(value: String?): Boolean {
        if (value == null || bitCount == 0L || inputSize <= 0) return false
        val digest = MessageDigest.getInstance("SHA-256").digest((salt + value).toByteArray(Charsets.UTF_8))
        val buffer = ByteBuffer.wrap(digest)
        val first = buffer.getLong(0)
        val second = buffer.getLong(8)
        for (i in 0 until hashCount) {
            val index = Math.floorMod(first + i * second, bitCount)
            val byte = bits[(index / 8).toInt()].toInt()
            if (byte and (1 shl (index % 8).toInt()) == 0) return false
        }
        return true
    }
}
