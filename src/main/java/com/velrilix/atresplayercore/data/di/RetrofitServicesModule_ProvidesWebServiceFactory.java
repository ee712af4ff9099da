/*
 * Produces the WebService from the deeplink package for Dagger by calling the module's
 * providesWebService with a Retrofit taken from the provider on each get(); the static helper
 * rejects a null return.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.deeplink.WebService;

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
public final class RetrofitServicesModule_ProvidesWebServiceFactory implements Factory<WebService> {
    /**
     * The module is stored rather than recreated, so every get() calls providesWebService on this
     * same instance.
     */
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesWebServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WebService get() {
        return providesWebService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesWebServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesWebServiceFactory(module, retrofitProvider);
    }

    public static WebService providesWebService(RetrofitServicesModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides turns a null module result into NullPointerException, so get()
        // returns only non-null services.
        return Preconditions.checkNotNullFromProvides(instance.providesWebService(retrofit));
    }
}
