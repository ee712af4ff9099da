/*
 * Creates a Retrofit for real-time calls from two graph inputs, an OkHttpClient and a String. Both
 * are handed to RetrofitModule.providesUnsafeRetrofitRealTime. get() resolves both lazily, and the
 * static method rejects a null result.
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
public final class RetrofitModule_ProvidesUnsafeRetrofitRealTimeFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * A plain String binding. Which String arrives depends on how the graph distinguishes this
   * binding from other String bindings; this class does no validation of its own.
   */
  private final Provider<String> urlProvider;

  public RetrofitModule_ProvidesUnsafeRetrofitRealTimeFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the url, because Java evaluates arguments left to right. Both
    // are fetched again on every call.
    return providesUnsafeRetrofitRealTime(module, clientProvider.get(), urlProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeRetrofitRealTimeFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
    return new RetrofitModule_ProvidesUnsafeRetrofitRealTimeFactory(module, clientProvider, urlProvider);
  }

  /**
   * Neither client nor url is checked here. Only the module's return value is tested, and a null
   * throws NullPointerException.
   */
  public static Retrofit providesUnsafeRetrofitRealTime(RetrofitModule instance,
      OkHttpClient client, String url) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeRetrofitRealTime(client, url));
  }
}
