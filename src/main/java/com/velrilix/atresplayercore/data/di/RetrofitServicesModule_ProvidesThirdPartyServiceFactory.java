/*
 * Supplies an Id5Service to the Dagger dependency graph: get() asks the Retrofit provider for an
 * instance and passes it, with the stored module, to the module's providesThirdPartyService, whose
 * result must not be null.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.Id5Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesThirdPartyServiceFactory implements Factory<Id5Service> {
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesThirdPartyServiceFactory(RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Id5Service get() {
        // No result is cached here, so every get() fetches Retrofit again and reruns the module
        // method.
        return providesThirdPartyService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesThirdPartyServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesThirdPartyServiceFactory(module, retrofitProvider);
    }

    public static Id5Service providesThirdPartyService(RetrofitServicesModule instance,
            Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.providesThirdPartyService(retrofit));
    }
}
