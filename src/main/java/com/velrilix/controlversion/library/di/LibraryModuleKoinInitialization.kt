/*
 * Gathers the Koin modules for startup in a fixed order: the data layer's list first, then the
 * use-case mappers and use cases, then the library's mappers, dispatcher and manager. Two modules
 * are both named mapperModule, so they are imported under aliases to fit in one list.
 */
package com.velrilix.controlversion.library.di

import com.velrilix.controlversion.data.di.DataModuleKoinInitialization
import com.velrilix.controlversion.library.di.modules.dispatcherModule
import com.velrilix.controlversion.library.di.modules.managerModule
import com.velrilix.controlversion.usecase.di.modules.useCaseModule
import org.koin.core.module.Module
import com.velrilix.controlversion.library.di.modules.mapperModule as libraryMapperModule
import com.velrilix.controlversion.usecase.di.modules.mapperModule as useCaseMapperModule

/**
 * Every Koin module of the version-control library: data, use case and library layers.
 */
internal object LibraryModuleKoinInitialization {

    fun getModules(): List<Module> =
        DataModuleKoinInitialization.modules +
            listOf(useCaseMapperModule, useCaseModule, libraryMapperModule, dispatcherModule, managerModule)
}
