/*
 * Assembles an OkHttpClient that includes a UrlInterceptor, alongside the builder, two
 * Interceptors, a RequestInterceptor, a cookie jar and a cache. get() fetches all seven inputs
 * from their providers in field order and passes them with the module to
 * providesUrlInterceptorOkHttpClient. That method calls the module and insists on a non-null
 * client. The UrlInterceptor comes from its own binding, such as the one the UrlInterceptor
 * factory supplies.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.comm.RequestInterceptor;
import com.velrilix.atresplayercore.data.comm.UrlInterceptor;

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
public final class RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * interceptorProvider and this field are both Provider<Interceptor>. Their order in create and
   * in the module call is the only thing that separates them.
   */
  private final Provider<Interceptor> interceptorUserAgentProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Unlike the two plain interceptors, the UrlInterceptor parameter of the module method is not
   * marked nullable.
   */
  private final Provider<UrlInterceptor> urlInterceptorProvider;

  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorUserAgentProvider = interceptorUserAgentProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // All seven providers are queried on each call, builder first and cache last. The module is
    // invoked again every time with no caching here.
    return providesUrlInterceptorOkHttpClient(module, httpBuilderProvider.get(), interceptorProvider.get(), interceptorUserAgentProvider.get(), requestInterceptorProvider.get(), urlInterceptorProvider.get(), cookieJarProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory create(
      RetrofitModule module, Provider<OkHttpClient.Builder> httpBuilderProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<UrlInterceptor> urlInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvidesUrlInterceptorOkHttpClientFactory(module, httpBuilderProvider, interceptorProvider, interceptorUserAgentProvider, requestInterceptorProvider, urlInterceptorProvider, cookieJarProvider, cacheProvider);
  }

  /**
   * The interceptor, user-agent interceptor and cookie jar may be null and pass straight through.
   * The builder, RequestInterceptor, UrlInterceptor and cache carry no nullable annotation.
   */
  public static OkHttpClient providesUrlInterceptorOkHttpClient(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder, @Nullable Interceptor interceptor,
      @Nullable Interceptor interceptorUserAgent, RequestInterceptor requestInterceptor,
      UrlInterceptor urlInterceptor, @Nullable MyPersistentCookieJar cookieJar, Cache cache) {
    // A null client from the module throws NullPointerException through checkNotNullFromProvides,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesUrlInterceptorOkHttpClient(httpBuilder, interceptor, interceptorUserAgent, requestInterceptor, urlInterceptor, cookieJar, cache));
  }
}
