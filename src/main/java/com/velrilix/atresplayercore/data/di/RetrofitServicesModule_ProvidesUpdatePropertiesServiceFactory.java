/*
 * Exposes PropertiesService to Dagger through the Factory interface. get() resolves the Retrofit
 * dependency from its provider, then delegates to the static helper, which calls the module's
 * providesUpdatePropertiesService and rejects a null result before returning it.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.PropertiesService;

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
public final class RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory implements Factory<PropertiesService> {
    private final RetrofitServicesModule module;

    /**
     * Read on each get() rather than in the constructor, so building this factory does not force
     * Retrofit to be obtained.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PropertiesService get() {
        // Two calls to get() run the module method twice; any sharing of one PropertiesService
        // depends on the module or an outer scope.
        return providesUpdatePropertiesService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesUpdatePropertiesServiceFactory(module, retrofitProvider);
    }

    public static PropertiesService providesUpdatePropertiesService(RetrofitServicesModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesUpdatePropertiesService(retrofit));
    }
}
