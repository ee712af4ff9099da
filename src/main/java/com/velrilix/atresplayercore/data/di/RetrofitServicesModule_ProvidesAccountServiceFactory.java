/*
 * Returns an AccountService built by RetrofitServicesModule.providesAccountService from the
 * Retrofit that retrofitProvider yields. Both are stored at construction and used lazily, so each
 * get() resolves the Retrofit and calls the module again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.AccountService;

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
public final class RetrofitServicesModule_ProvidesAccountServiceFactory implements Factory<AccountService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesAccountServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // The Retrofit is fetched per call, so an exception from the provider comes out of get()
    // rather than the constructor.
    return providesAccountService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesAccountServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService providesAccountService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // Throws when the module returns null, so injection sites never receive a null AccountService.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountService(retrofit));
  }
}
