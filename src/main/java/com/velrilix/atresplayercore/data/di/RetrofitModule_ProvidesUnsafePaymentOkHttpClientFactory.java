/*
 * Builds the OkHttpClient used for payment traffic. It follows the same path as the plain client
 * but adds a PaymentErrorInterceptor among the inputs. get() pulls the builder, both Interceptors,
 * the RequestInterceptor, the payment interceptor, the cookie jar and the cache from their
 * providers, in that order. It then hands all of them to providesUnsafePaymentOkHttpClient, which
 * calls the module and requires a non-null client back.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;
import com.velrilix.atresplayercore.data.comm.PaymentErrorInterceptor;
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
public final class RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * This field shares the Interceptor type with interceptorProvider, so only argument position
   * tells the two apart in the constructor, in create and in the module call.
   */
  private final Provider<Interceptor> interceptorUserAgentProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  /**
   * Supplies the PaymentErrorInterceptor. Its value goes to the module as the argument after the
   * RequestInterceptor, and the module parameter is declared nullable.
   */
  private final Provider<PaymentErrorInterceptor> googleInterceptorProvider;

  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  private final Provider<Cache> cacheProvider;

  public RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<PaymentErrorInterceptor> googleInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorUserAgentProvider = interceptorUserAgentProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.googleInterceptorProvider = googleInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all seven providers afresh and calls the module again. Any reuse of a
    // client has to come from how this factory is wrapped, not from this class.
    return providesUnsafePaymentOkHttpClient(module, httpBuilderProvider.get(), interceptorProvider.get(), interceptorUserAgentProvider.get(), requestInterceptorProvider.get(), googleInterceptorProvider.get(), cookieJarProvider.get(), cacheProvider.get());
  }

  public static RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory create(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorUserAgentProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<PaymentErrorInterceptor> googleInterceptorProvider,
      Provider<MyPersistentCookieJar> cookieJarProvider, Provider<Cache> cacheProvider) {
    return new RetrofitModule_ProvidesUnsafePaymentOkHttpClientFactory(module, httpBuilderProvider, interceptorProvider, interceptorUserAgentProvider, requestInterceptorProvider, googleInterceptorProvider, cookieJarProvider, cacheProvider);
  }

  /**
   * Four inputs are declared nullable and are not checked here: interceptor, interceptorUserAgent,
   * googleInterceptor and cookieJar. The RequestInterceptor, builder and cache carry no such
   * annotation.
   */
  public static OkHttpClient providesUnsafePaymentOkHttpClient(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder, @Nullable Interceptor interceptor,
      @Nullable Interceptor interceptorUserAgent, RequestInterceptor requestInterceptor,
      @Nullable PaymentErrorInterceptor googleInterceptor, @Nullable MyPersistentCookieJar cookieJar,
      Cache cache) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, because
    // the provided client is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafePaymentOkHttpClient(httpBuilder, interceptor, interceptorUserAgent, requestInterceptor, googleInterceptor, cookieJar, cache));
  }
}
