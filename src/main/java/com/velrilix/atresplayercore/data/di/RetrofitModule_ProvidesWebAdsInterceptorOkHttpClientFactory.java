/*
 * Builds an OkHttpClient by passing an OkHttpClient.Builder from httpBuilderProvider into
 * RetrofitModule.providesWebAdsInterceptorOkHttpClient. Only the module and that provider are
 * stored. Every get() fetches a builder and calls the module again, and the client is not cached
 * here.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesWebAdsInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public RetrofitModule_ProvidesWebAdsInterceptorOkHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesWebAdsInterceptorOkHttpClient(module, httpBuilderProvider.get());
  }

  /**
   * Does the same as the constructor, and neither checks its arguments. A null module or provider
   * only fails later, when get() runs.
   */
  public static RetrofitModule_ProvidesWebAdsInterceptorOkHttpClientFactory create(
      RetrofitModule module, Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new RetrofitModule_ProvidesWebAdsInterceptorOkHttpClientFactory(module, httpBuilderProvider);
  }

  public static OkHttpClient providesWebAdsInterceptorOkHttpClient(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder) {
    // A null client from the module throws here, so neither get() nor this static method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesWebAdsInterceptorOkHttpClient(httpBuilder));
  }
}
