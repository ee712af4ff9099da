package com.velrilix.atresplayercore.data.comm

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

/**
 * Supplies a nullable interceptor, so every injection point of this binding must accept null.
 */
@Module
class LogInterceptorModule {

    // For the logs we don't need any interceptor
    @Provides
    @Singleton
    @Named("logInterceptor")
    fun providesInterceptor(): Interceptor? {
        return null
    }
}
