/*
 * Supplies a Retrofit instance that the module builds from an OkHttpClient taken from
 * clientProvider, with the result checked for null. get resolves the client and delegates to the
 * static helper, which carries the same name as the module method.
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
public final class RetrofitModule_ProvidesA3PAppsFlyerRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Which OkHttpClient arrives here depends on how the graph wires this factory, not on the
   * factory itself.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesA3PAppsFlyerRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on every call, and the module is called again each time.
    return providesA3PAppsFlyerRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesA3PAppsFlyerRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesA3PAppsFlyerRetrofitFactory(module, clientProvider);
  }

  public static Retrofit providesA3PAppsFlyerRetrofit(RetrofitModule instance,
      OkHttpClient client) {
    // A null Retrofit from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesA3PAppsFlyerRetrofit(client));
  }
}
