/*
 * Covers SDK state changes, such as loading, ready, disabled and reset, plus sync results.
 */
package com.selmemex.ats.model

/**
 * Events sent to [com.selmemex.ats.callbacks.LRAtsManagerCallback.onEvent].
 */
enum class LREvent {
    LOADING,
    READY,
    DISABLED,
    RESET,
    SHOULD_SYNCHRONIZE,
    SYNC_FULL,
    SYNC_PARTIAL,
    SYNC_ERROR
}
