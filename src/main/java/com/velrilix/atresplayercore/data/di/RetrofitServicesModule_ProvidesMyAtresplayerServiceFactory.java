/*
 * Builds MyAtresplayerService for Dagger by passing a Retrofit from the injected provider to the
 * module's providesMyAtresplayerService. create and the constructor only capture the module and
 * provider; get() and the static helper do the call and the null check.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.repository.MyAtresplayerService;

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
public final class RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory implements Factory<MyAtresplayerService> {
  private final RetrofitServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory(RetrofitServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAtresplayerService get() {
    return providesMyAtresplayerService(module, retrofitProvider.get());
  }

  public static RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory create(
      RetrofitServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitServicesModule_ProvidesMyAtresplayerServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers of get() never receive a null service.
   */
  public static MyAtresplayerService providesMyAtresplayerService(RetrofitServicesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyAtresplayerService(retrofit));
  }
}
