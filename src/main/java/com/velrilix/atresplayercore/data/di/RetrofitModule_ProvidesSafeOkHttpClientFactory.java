/*
 * Assembles the OkHttpClient by gathering eight dependencies from providers and handing them, with
 * the module, to the module's providesSafeOkHttpClient, then rejecting a null client. The builder,
 * request interceptor, certificate pinner, connection spec builder and cache are expected to be
 * non-null. Both generic interceptors and the cookie jar are marked Nullable and may arrive as
 * null, which matches the cookie jar factory returning its value unchecked. On every call, get
 * resolves all providers in argument order and delegates to the static helper, which callers
 * holding resolved values can also use directly.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.comm.RequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesSafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  /**
   * This provider and the next share the Interceptor type, so only their position in the
   * constructor and in the module call separates the general interceptor from the user-agent one.
   * Swapping the arguments would silently swap their roles.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> interceptorUserAgentProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Its value may be null, because the cookie jar factory applies no null check.
   */
  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * This delivers a ConnectionSpec.Builder rather than a built spec, and building it is left to
   * the module.
   */
  private final Provider<ConnectionSpec.Builder> connectionSpecProvider;

  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvidesSafeOkHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<ConnectionSpec.Builder> connectionSpecProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorUserAgentProvider = interceptorUserAgentProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.connectionSpecProvider = connectionSpecProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get runs in argument order on every call, so every dependency is resolved
    // again and the module is called afresh; the factory caches nothing.
    return providesSafeOkHttpClient(module, httpBuilderProvider.get(), interceptorProvider.get(), interceptorUserAgentProvider.get(), requestInterceptorProvider.get(), cookieJarProvider.get(), certificatePinnerProvider.get(), connectionSpecProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvidesSafeOkHttpClientFactory create(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<ConnectionSpec.Builder> connectionSpecProvider, Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvidesSafeOkHttpClientFactory(module, httpBuilderProvider, interceptorProvider, interceptorUserAgentProvider, requestInterceptorProvider, cookieJarProvider, certificatePinnerProvider, connectionSpecProvider, cacheProvider);
  }

  public static OkHttpClient providesSafeOkHttpClient(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder, @Nullable Interceptor interceptor,
      @Nullable Interceptor interceptorUserAgent, RequestInterceptor requestInterceptor,
      @Nullable MyPersistentCookieJar cookieJar, CertificatePinner certificatePinner,
      ConnectionSpec.Builder connectionSpec, Cache cache) {
    // Only the returned client is checked for null, and a null client raises NullPointerException.
    // The Nullable inputs are passed to the module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeOkHttpClient(httpBuilder, interceptor, interceptorUserAgent, requestInterceptor, cookieJar, certificatePinner, connectionSpec, cache));
  }
}
