/*
 * Contract for starting tracking with a context, customer key and app name.
 */
package com.velrilix.atresplayercore.sharedlite.conviva.manager

import android.content.Context

interface ConvivaTrackerManager {
    fun startTracking(context: Context, customerKey: String, appName: String)
}
