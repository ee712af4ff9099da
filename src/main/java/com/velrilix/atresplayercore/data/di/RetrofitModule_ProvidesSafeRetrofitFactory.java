/*
 * Supplies a Retrofit that the module's providesSafeRetrofit builds from an OkHttpClient taken
 * from clientProvider, and rejects null. It has the same shape as the other Retrofit factory in
 * this package, and the client each one receives depends on the graph's wiring.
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

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesSafeRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesSafeRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved and the module is called on every get, and no Retrofit is cached.
    return providesSafeRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesSafeRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesSafeRetrofitFactory(module, clientProvider);
  }

  public static Retrofit providesSafeRetrofit(RetrofitModule instance, OkHttpClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeRetrofit(client));
  }
}
