/*
 * Creates a ConcurrentPlaybackService by handing the Retrofit from retrofitProvider to
 * RetrofitServicesModule.providesConcurrentPlaybackService. The factory caches nothing. Every
 * get() pulls a Retrofit and calls the module again, and the module is used only from inside get()
 * or the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.ConcurrentPlaybackService;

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
public final class RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory implements Factory<ConcurrentPlaybackService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConcurrentPlaybackService get() {
    // Routes through the static helper below, which puts the same null check on get() and on
    // direct static use.
    return providesConcurrentPlaybackService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesConcurrentPlaybackServiceFactory(module, retrofitProvider);
  }

  public static ConcurrentPlaybackService providesConcurrentPlaybackService(
      RetrofitServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module yields null, so a ConcurrentPlaybackService is
    // returned or an exception is raised.
    return Preconditions.checkNotNullFromProvides(instance.providesConcurrentPlaybackService(retrofit));
  }
}
