/*
 * Builds the VersionControlApi singleton with Retrofit, using the named client from networkModule,
 * Gson conversion and RxJava2 call adapters.
 */
package com.velrilix.controlversion.data.di.modules

import com.velrilix.controlversion.data.network.VersionControlApi
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal val apiModule: Module = module {
    // Retrofit requires a base URL
    val defaultUrl = "http://localhost/"

    // The localhost base URL is only there because the builder needs one.
    single<VersionControlApi> {
        // The qualifier name must match the one in networkModule exactly, or Koin cannot resolve
        // the client.
        Retrofit.Builder()
                .baseUrl(defaultUrl)
                .client(get(qualifier =
                named(name = "OkHttpClientVersionControlLibrary")))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VersionControlApi::class.java)
    }
}
