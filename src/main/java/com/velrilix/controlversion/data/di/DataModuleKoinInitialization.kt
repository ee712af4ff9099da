/*
 * Gathers the data layer's Koin modules into one list so they can be loaded together.
 */
package com.velrilix.controlversion.data.di

import com.velrilix.controlversion.data.di.modules.apiModule
import com.velrilix.controlversion.data.di.modules.datasourceModule
import com.velrilix.controlversion.data.di.modules.httpLoggingInterceptorModule
import com.velrilix.controlversion.data.di.modules.networkModule
import com.velrilix.controlversion.data.di.modules.repositoryModule
import org.koin.core.module.Module

object DataModuleKoinInitialization {

    /**
     * The custom getter builds a new list on each read. List order does not set creation order,
     * because Koin creates each single only when it is first requested.
     */
    val modules: List<Module>
        get() = listOf(
            networkModule,
            apiModule,
            datasourceModule,
            repositoryModule,
            httpLoggingInterceptorModule
        )
}
