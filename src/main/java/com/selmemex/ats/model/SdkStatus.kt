/*
 * Lists the five SDK states: not initialized, loading, ready, error and disabled.
 */
package com.selmemex.ats.model

enum class SdkStatus {
    NOT_INITIALIZED,
    LOADING,
    READY,
    ERROR,
    DISABLED
}
