/*
 * Supplies WebAdsService to Dagger. Constructed once with the module and a Retrofit provider, it
 * resolves Retrofit on every get() and passes it to the module's providesWebAdsService,
 * null-checking the result in the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.WebAdsService;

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
public final class RetrofitServicesModule_ProvidesWebAdsServiceFactory implements Factory<WebAdsService> {
    private final RetrofitServicesModule module;

    /**
     * Kept as a Provider instead of a Retrofit so that Retrofit is only obtained when get() is
     * called.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesWebAdsServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WebAdsService get() {
        return providesWebAdsService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesWebAdsServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesWebAdsServiceFactory(module, retrofitProvider);
    }

    public static WebAdsService providesWebAdsService(RetrofitServicesModule instance,
            Retrofit retrofit) {
        // If providesWebAdsService returns null, checkNotNullFromProvides throws
        // NullPointerException rather than returning it.
        return Preconditions.checkNotNullFromProvides(instance.providesWebAdsService(retrofit));
    }
}
