/*
 * Provides UserAlertService for Dagger injection. The factory holds the module and a Retrofit
 * provider; get() takes one Retrofit from the provider and feeds it to the module's
 * providesUserAlertService, and the static helper null-checks what comes back.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.UserAlertService;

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
public final class RetrofitServicesModule_ProvidesUserAlertServiceFactory implements Factory<UserAlertService> {
    /**
     * The module instance whose provides method actually constructs the service; this class adds
     * only the dependency lookup and the null check.
     */
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesUserAlertServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserAlertService get() {
        return providesUserAlertService(module, retrofitProvider.get());
    }

    public static RetrofitServicesModule_ProvidesUserAlertServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesUserAlertServiceFactory(module, retrofitProvider);
    }

    public static UserAlertService providesUserAlertService(RetrofitServicesModule instance,
            Retrofit retrofit) {
        // A null from the module ends in NullPointerException here instead of reaching injected
        // code.
        return Preconditions.checkNotNullFromProvides(instance.providesUserAlertService(retrofit));
    }
}
