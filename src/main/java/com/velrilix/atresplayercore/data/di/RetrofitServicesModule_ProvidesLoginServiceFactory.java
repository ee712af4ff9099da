/*
 * Dagger factory that produces LoginService by calling the module's providesLoginService with a
 * Retrofit taken from the stored provider. The module and provider are fixed at construction, and
 * get() delegates to the static helper, which enforces a non-null result.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitServicesModule_ProvidesLoginServiceFactory implements Factory<LoginService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesLoginServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // The Retrofit is fetched from the provider on each call rather than once at construction, so
    // building the factory does not force the Retrofit to be created.
    return providesLoginService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesLoginServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginService providesLoginService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoginService(retrofit));
  }
}
