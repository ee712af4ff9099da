/*
 * Creates an AccountApiService by passing the Retrofit from retrofitProvider to
 * RetrofitServicesModule.providesAccountApiService. Since no result is kept, each get() asks the
 * provider for a Retrofit and the module for a service again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AccountApiService;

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
public final class RetrofitServicesModule_ProvidesAccountApiServiceFactory implements Factory<AccountApiService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores its arguments without checking them. A null module or provider shows up only as an
   * exception on the first get().
   */
  public RetrofitServicesModule_ProvidesAccountApiServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    return providesAccountApiService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesAccountApiServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService providesAccountApiService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // A null from the module becomes an exception here, so the AccountApiService binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountApiService(retrofit));
  }
}
