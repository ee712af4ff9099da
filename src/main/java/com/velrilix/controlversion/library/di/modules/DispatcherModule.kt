/*
 * Registers one shared dispatcher that can be resolved as the dispatcher interface.
 */
package com.velrilix.controlversion.library.di.modules

import com.velrilix.controlversion.library.dispatcher.VersionControlDispatcher
import com.velrilix.controlversion.library.dispatcher.VersionControlDispatcherImpl
import org.koin.dsl.bind
import org.koin.dsl.module

internal val dispatcherModule = module {

    // Both constructor arguments are resolved by type from the same Koin application.
    single {
        VersionControlDispatcherImpl(
            get(),
            get()
        )
    } bind VersionControlDispatcher::class

}
