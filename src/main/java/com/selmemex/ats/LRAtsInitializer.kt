package com.selmemex.ats

import android.content.Context
import androidx.startup.Initializer

/**
 * Hands the application context to the SDK when the app starts (androidx.startup, declared in the
 * manifest), so that [LRAtsManager.initialize] finds it.
 */
class LRAtsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        LRAtsManagerHelper.appContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
