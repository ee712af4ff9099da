package com.velrilix.atresplayercore.data.entity

import android.os.SystemClock

/**
 * Measures how long the app has been away since the last reset, in milliseconds, to compare with
 * the "maxInactiveTime" property.
 */
class ProfilesCacheTimer {

    private var startTime = SystemClock.elapsedRealtime()

    fun getCacheTimer(): Long = SystemClock.elapsedRealtime() - startTime

    fun reset() {
        startTime = SystemClock.elapsedRealtime()
    }
}
