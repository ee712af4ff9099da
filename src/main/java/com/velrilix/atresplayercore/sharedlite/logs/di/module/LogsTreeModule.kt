/*
 * Supplies a Timber tree that forwards every message to the Crashlytics internal Logger and
 * records error-level throwables as Crashlytics exceptions.
 */
package com.velrilix.atresplayercore.sharedlite.logs.di.module

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.Logger
import dagger.Module
import timber.log.Timber

@Module
class LogsTreeModule {
    fun provideTree(): Timber.Tree = CrashReportingTree()

    class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Logger.getLogger().log(priority, message)
            // Verbose and debug return after the Logger call; info and warn also end without
            // reporting.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            // Only ERROR with a throwable is recorded; ASSERT and message-only errors are not.
            if (t != null && priority == Log.ERROR) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
