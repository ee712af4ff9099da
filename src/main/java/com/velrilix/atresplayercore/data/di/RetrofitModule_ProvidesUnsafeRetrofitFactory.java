/*
 * Obtains a Retrofit instance from RetrofitModule.providesUnsafeRetrofit, using an OkHttpClient
 * resolved from the graph. get() and the static method together form the factory's only path.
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
public final class RetrofitModule_ProvidesUnsafeRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Supplies the one OkHttpClient dependency. The provider is asked each time get() runs, not once
   * at construction.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesUnsafeRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // This method adds no caching of its own, so repeated calls invoke the module repeatedly.
    return providesUnsafeRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesUnsafeRetrofitFactory(module, clientProvider);
  }

  /**
   * Callers holding a client can use this directly. It fails with NullPointerException only when
   * the module's return value is null.
   */
  public static Retrofit providesUnsafeRetrofit(RetrofitModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeRetrofit(client));
  }
}
