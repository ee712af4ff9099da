/*
 * Creates UserService instances for the Dagger graph by pairing the stored module with a Retrofit
 * obtained from its provider at get() time; the static providesUserService helper calls the module
 * and refuses a null service.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.UserService;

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
public final class RetrofitServicesModule_ProvidesUserServiceFactory implements Factory<UserService> {
    private final RetrofitServicesModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServicesModule_ProvidesUserServiceFactory(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserService get() {
        // Retrofit is resolved before the module call, so a failure inside that provider surfaces
        // from get() before providesUserService runs.
        return providesUserService(module, retrofitProvider.get());
    }

    /**
     * Used by component code to wire the factory; it stores the arguments without resolving them.
     */
    public static RetrofitServicesModule_ProvidesUserServiceFactory create(RetrofitServicesModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RetrofitServicesModule_ProvidesUserServiceFactory(module, retrofitProvider);
    }

    public static UserService providesUserService(RetrofitServicesModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesUserService(retrofit));
    }
}
