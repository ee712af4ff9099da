/*
 * Public entry point for version checks. The Builder initializes the custom Koin setup with the
 * context and then constructs the manager, which copies the Builder's version and address into one
 * data object. getVersionControl hands that data to an injected dispatcher and passes its result
 * on to the caller's callback unchanged.
 */
package com.velrilix.controlversion.library.manager

import android.content.Context
import com.velrilix.controlversion.library.di.customKoin.CustomKoin
import com.velrilix.controlversion.library.di.customKoin.CustomKoinComponent
import com.velrilix.controlversion.library.dispatcher.VersionControlDispatcher
import com.velrilix.controlversion.library.entity.VersionControlManagerData
import com.velrilix.controlversion.library.entity.VersionControlResult
import org.koin.core.component.inject

class VersionControlManager internal constructor(builder: Builder) : CustomKoinComponent {

    /**
     * Resolved lazily from Koin on first access, so the container must be started before
     * getVersionControl runs.
     */
    private val dispatcher: VersionControlDispatcher by inject()
    private val data = VersionControlManagerData(
        currentVersion = builder.currentVersion,
        versionControlUrlAddress = builder.versionControlUrl
    )

    /**
     * Checks the current app version against the version control address and passes the result to the callback
     * @param versionControlResult which callback the result of version
     */
    fun getVersionControl(
        versionControlResult: (VersionControlResult) -> Unit
    ) {
        // Throws instead of dispatching when isKoinStarted reports false.
        if (!isInitialized()) throw IllegalStateException("Version Control Manager must be initialized before getting version control")
        dispatcher.dispatchVersionControl(data) {
            versionControlResult(it)
        }
    }


    fun isInitialized(): Boolean = isKoinStarted()

    class Builder(
        private val context: Context,
        internal val versionControlUrl: String,
        internal val currentVersion: String
    ) {

        @Synchronized
        fun build(): VersionControlManager {
            // Initialization runs before construction so that the dispatcher can be resolved
            // later. @Synchronized keeps concurrent build calls on one Builder from initializing
            // at the same time.
            CustomKoin.init(context)
            return VersionControlManager(this)
        }
    }
}
