/*
 * Connects the module's providesSignUpService to Dagger's Factory for SignUpService. The module
 * and a Retrofit provider are captured by the constructor or create, and each get() pulls a
 * Retrofit and delegates to the static helper, which calls the module and checks the result.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.SignUpService;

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
public final class RetrofitServicesModule_ProvidesSignUpServiceFactory implements Factory<SignUpService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesSignUpServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpService get() {
    return providesSignUpService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesSignUpServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesSignUpServiceFactory(module, retrofitProvider);
  }

  /**
   * Any null returned by the module is turned into a NullPointerException here, so injection sites
   * always receive a non-null SignUpService.
   */
  public static SignUpService providesSignUpService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpService(retrofit));
  }
}
