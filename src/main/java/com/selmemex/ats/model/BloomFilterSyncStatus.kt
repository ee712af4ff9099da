/*
 * Result of a bloom filter sync: full, partial, or an error.
 */
package com.selmemex.ats.model

enum class BloomFilterSyncStatus {
    FULL,
    PARTIAL,
    ERROR
}
