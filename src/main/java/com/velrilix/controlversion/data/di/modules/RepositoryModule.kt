/*
 * Registers the version control repository as a Koin singleton.
 */
package com.velrilix.controlversion.data.di.modules

import com.velrilix.controlversion.data.repository.VersionControlRepository
import com.velrilix.controlversion.data.repository.VersionControlRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal val repositoryModule: Module = module {
    // get() fills the constructor argument from Koin, and bind also exposes the instance as
    // VersionControlRepository.
    single { VersionControlRepositoryImpl(get()) } bind VersionControlRepository::class
}
