/*
 * Produces a Retrofit by giving the OkHttpClient from clientProvider to
 * RetrofitModule.providesWebAdsRetrofit. Nothing is cached: each get() pulls a client and invokes
 * the module again.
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
public final class RetrofitModule_ProvidesWebAdsRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * It is read on every get() call and never at construction, so the client is resolved only when
   * a Retrofit is requested.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesWebAdsRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return providesWebAdsRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesWebAdsRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesWebAdsRetrofitFactory(module, clientProvider);
  }

  public static Retrofit providesWebAdsRetrofit(RetrofitModule instance, OkHttpClient client) {
    // A null Retrofit from the module throws here instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providesWebAdsRetrofit(client));
  }
}
