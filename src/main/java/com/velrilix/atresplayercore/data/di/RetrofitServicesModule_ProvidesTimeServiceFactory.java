/*
 * Builds the TimeService binding for Dagger. The module and a Retrofit provider are stored at
 * construction, and each get() resolves Retrofit first, then calls the module's
 * providesTimeService with it and null-checks the returned service.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.TimeService;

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
public final class RetrofitServicesModule_ProvidesTimeServiceFactory implements Factory<TimeService> {
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesTimeServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TimeService get() {
        return providesTimeService(module, retrofitProvider.get());
    }

    /**
     * create only stores its arguments in a new factory; nothing is resolved until get() is
     * called.
     */
    public static RetrofitServicesModule_ProvidesTimeServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesTimeServiceFactory(module, retrofitProvider);
    }

    public static TimeService providesTimeService(RetrofitServicesModule instance, Retrofit retrofit) {
        // The static form lets Dagger call the module directly with an already resolved Retrofit;
        // a null return becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesTimeService(retrofit));
    }
}
