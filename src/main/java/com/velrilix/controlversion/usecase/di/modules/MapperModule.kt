/*
 * Registers the two use-case mappers in Koin as shared singletons that can be reached through
 * their interfaces.
 */
package com.velrilix.controlversion.usecase.di.modules

import com.velrilix.controlversion.usecase.mapper.VersionControlBOMapper
import com.velrilix.controlversion.usecase.mapper.VersionControlBOMapperImpl
import com.velrilix.controlversion.usecase.mapper.VersionControlValueBOMapper
import com.velrilix.controlversion.usecase.mapper.VersionControlValueBOMapperImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val mapperModule = module {
    // get() fills the implementation's one constructor argument from the container, by type.
    single { VersionControlBOMapperImpl(get()) } bind VersionControlBOMapper::class
    single { VersionControlValueBOMapperImpl() } bind VersionControlValueBOMapper::class
}
