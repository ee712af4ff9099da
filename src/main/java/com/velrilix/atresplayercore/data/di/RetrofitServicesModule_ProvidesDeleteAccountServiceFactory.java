/*
 * Obtains a DeleteAccountService from RetrofitServicesModule.providesDeleteAccountService, giving
 * it the Retrofit that retrofitProvider yields. No result is cached: every get() resolves the
 * Retrofit and invokes the module again.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.DeleteAccountService;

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
public final class RetrofitServicesModule_ProvidesDeleteAccountServiceFactory implements Factory<DeleteAccountService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesDeleteAccountServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteAccountService get() {
    return providesDeleteAccountService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor, and it also stores its arguments unchecked. Problems with them
   * surface only when get() runs.
   */
  public static RetrofitServicesModule_ProvidesDeleteAccountServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesDeleteAccountServiceFactory(module, retrofitProvider);
  }

  public static DeleteAccountService providesDeleteAccountService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so get() and this method hand
    // back a service or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteAccountService(retrofit));
  }
}
