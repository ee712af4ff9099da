/*
 * Registers one shared result mapper that can be resolved as the mapper interface.
 */
package com.velrilix.controlversion.library.di.modules

import com.velrilix.controlversion.library.mapper.VersionControlResultMapper
import com.velrilix.controlversion.library.mapper.VersionControlResultMapperImpl
import org.koin.dsl.bind
import org.koin.dsl.module

internal val mapperModule = module {

    single { VersionControlResultMapperImpl() } bind VersionControlResultMapper::class

}
