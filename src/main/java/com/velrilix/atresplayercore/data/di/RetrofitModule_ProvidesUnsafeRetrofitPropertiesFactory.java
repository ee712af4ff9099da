/*
 * Supplies a Retrofit for properties requests by passing a resolved OkHttpClient to
 * RetrofitModule.providesUnsafeRetrofitProperties. get() delegates to the static method, which
 * performs the null check.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * This provider is the only dependency besides the module. It is not queried until get() runs,
   * so construction never triggers client creation.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Every call repeats the client lookup and the module call, and nothing is kept between
    // invocations.
    return providesUnsafeRetrofitProperties(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesUnsafeRetrofitPropertiesFactory(module, clientProvider);
  }

  /**
   * Usable without a factory instance. The result passes through checkNotNullFromProvides, so a
   * null from the module becomes a NullPointerException here.
   */
  public static Retrofit providesUnsafeRetrofitProperties(RetrofitModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeRetrofitProperties(client));
  }
}
