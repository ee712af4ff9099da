/*
 * Keeps a Koin application private to the library, built from the library modules and the given
 * Android context.
 */
package com.velrilix.controlversion.library.di.customKoin

import android.content.Context
import com.velrilix.controlversion.library.di.LibraryModuleKoinInitialization
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object CustomKoin {

    private var koinApplication: KoinApplication? = null

    /**
     * Synchronized so concurrent calls cannot interleave; each call replaces any earlier
     * application.
     */
    @Synchronized
    fun init(context: Context) {
        koinApplication = koinApplication {
            androidContext(context)
            modules(LibraryModuleKoinInitialization.getModules())
        }
    }

    /**
     * Null until init has run.
     */
    internal fun getKoinApplication() = koinApplication

}
