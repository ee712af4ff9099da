/*
 * Status of a deal ID lookup: full, partial, offline or error.
 */
package com.selmemex.ats.model

enum class DealIDStatus {
    FULL,
    PARTIAL,
    OFFLINE,
    ERROR
}
