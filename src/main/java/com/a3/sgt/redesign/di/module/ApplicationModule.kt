/*
 * Builds application-wide values from an Android Context: a weak reference to it, a version-check
 * URL, a fixed version string and a boolean resource flag.
 */
package com.a3.sgt.redesign.di.module

import android.content.Context
import com.a3.sgt.R
import dagger.Module
import java.lang.ref.WeakReference

@Module
class ApplicationModule {
    fun provideWeakContext(context: Context): WeakReference<Context> {
        return WeakReference(context)
    }

    fun provideCheckVersionUrl(context: Context): String {
        val path = context.getString(
            R.string.config_environment
        )
        // The environment string from resources is appended after the trailing dot of the base
        // URL's key.
        return CHECK_VERSION_URL + path
    }

    fun provideAppVersion(): String {
        return "5.28.0.h"
    }

    fun provideFeatureFlag(context: Context): Boolean {
        return context.resources.getBoolean(
            R.bool.feature_flag_parental_control
        )
    }

    companion object {
        private const val CHECK_VERSION_URL =
            "https://properties.streaming.example/properties/v1/find/properties?key=checkVersion."
    }
}
