/*
 * Turns an OkHttpClient into the Retrofit instance for account calls by passing it to
 * RetrofitModule.providesUnsafeRetrofitAccount. get() resolves the client lazily, and the static
 * method checks the result.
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
public final class RetrofitModule_ProvidesUnsafeRetrofitAccountFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Which OkHttpClient arrives here depends on how the graph binds this provider. This class
   * accepts any client.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesUnsafeRetrofitAccountFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on each call, so the result follows whatever the client binding
    // returns at that moment.
    return providesUnsafeRetrofitAccount(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeRetrofitAccountFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesUnsafeRetrofitAccountFactory(module, clientProvider);
  }

  /**
   * A null Retrofit from the module throws NullPointerException through checkNotNullFromProvides.
   * The client argument itself is not checked.
   */
  public static Retrofit providesUnsafeRetrofitAccount(RetrofitModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeRetrofitAccount(client));
  }
}
