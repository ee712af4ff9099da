/*
 * Produces the Retrofit for properties requests that runs over the UrlInterceptor-equipped client.
 * It resolves an OkHttpClient and passes it to
 * RetrofitModule.providesUrlInterceptorRetrofitProperties.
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
public final class RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * Any OkHttpClient binding fits this provider. Whether it carries the UrlInterceptor is set by
   * the create call that wires it.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is looked up on every call, so this factory reflects the client binding's own
    // scoping.
    return providesUrlInterceptorRetrofitProperties(module, clientProvider.get());
  }

  public static RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory create(
      RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_ProvidesUrlInterceptorRetrofitPropertiesFactory(module, clientProvider);
  }

  /**
   * The result is checked by checkNotNullFromProvides, and a null from the module throws
   * NullPointerException. The client argument passes through unchecked.
   */
  public static Retrofit providesUrlInterceptorRetrofitProperties(RetrofitModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUrlInterceptorRetrofitProperties(client));
  }
}
