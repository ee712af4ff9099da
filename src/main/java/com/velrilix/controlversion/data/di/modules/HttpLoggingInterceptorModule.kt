/*
 * Provides the named, nullable Interceptor slot that networkModule reads when it builds its
 * client.
 */
package com.velrilix.controlversion.data.di.modules

import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val httpLoggingInterceptorModule: Module = module {
    // No logging interceptor is provided by default
    single<Interceptor?>(qualifier = named(name = "HttpLoggingInterceptorVersionControlLibrary")) {
        // A null here leads networkModule's getOrNull and let chain to add no extra interceptor.
        null
    }
}
