/*
 * Registers the cloud datasource as a Koin singleton.
 */
package com.velrilix.controlversion.data.di.modules

import com.velrilix.controlversion.data.datasource.VersionControlDatasourceCloud
import com.velrilix.controlversion.data.datasource.VersionControlDatasourceCloudImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal val datasourceModule: Module = module {
    // bind also exposes that single under VersionControlDatasourceCloud. Its VersionControlApi
    // comes from apiModule.
    single { VersionControlDatasourceCloudImpl(get()) } bind VersionControlDatasourceCloud::class
}
