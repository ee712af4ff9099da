/*
 * Registers the version control use case as a Koin singleton bound to its interface.
 */
package com.velrilix.controlversion.usecase.di.modules

import com.velrilix.controlversion.usecase.usecase.GetVersionControlUseCase
import com.velrilix.controlversion.usecase.usecase.GetVersionControlUseCaseImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val useCaseModule = module {
    // Each get() resolves by parameter type, so the repository and both mappers must be registered
    // in the same container.
    single {
        GetVersionControlUseCaseImpl(
            versionControlRepository = get(),
            versionControlBOMapper = get(),
            versionControlValueBOMapper = get()
        )
    } bind GetVersionControlUseCase::class
}
