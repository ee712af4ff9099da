/*
 * Produces an OkHttpClient for the dependency graph from seven inputs: the module, a builder, two
 * plain Interceptors, a RequestInterceptor, a cookie jar and a cache. get() resolves each input
 * from its provider and passes them to the static providesUnsafeOkHttpClient. Code that already
 * holds these values can call that static method directly. The module does the actual client
 * assembly, and this class only wires inputs to it and checks its result.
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
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  /**
   * The builder comes from its own binding, so the builder that the module configures depends on
   * how that binding is scoped.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * interceptorProvider and this field have the same Interceptor type, so create must receive them
   * in this order. Swapping them would swap the module arguments without any compile error.
   */
  private final Provider<Interceptor> interceptorUserAgentProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvidesUnsafeOkHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorUserAgentProvider = interceptorUserAgentProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, builder
    // first and cache last. Nothing is stored between calls.
    return providesUnsafeOkHttpClient(module, httpBuilderProvider.get(), interceptorProvider.get(),
        interceptorUserAgentProvider.get(), requestInterceptorProvider.get(), cookieJarProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafeOkHttpClientFactory create(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvidesUnsafeOkHttpClientFactory(module, httpBuilderProvider, interceptorProvider, interceptorUserAgentProvider, requestInterceptorProvider, cookieJarProvider, cacheProvider);
  }

  /**
   * The interceptor, user-agent interceptor and cookie jar are declared nullable and reach the
   * module unchecked, so a null in any of them is the module's case to handle.
   */
  public static OkHttpClient providesUnsafeOkHttpClient(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder, @Nullable Interceptor interceptor,
      @Nullable Interceptor interceptorUserAgent, RequestInterceptor requestInterceptor,
      @Nullable MyPersistentCookieJar cookieJar, Cache cache) {
    // Only the built client is checked. A null from the module surfaces here as a
    // NullPointerException rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeOkHttpClient(httpBuilder, interceptor, interceptorUserAgent, requestInterceptor, cookieJar, cache));
  }
}
