/*
 * Supplies BaseApi instances by gathering an OkHttpClient, a FreewheelConsentUtils and a
 * UrlInterceptor from their providers and passing them to NetworkModule.createBaseApi. The factory
 * holds the module plus three providers and keeps no result, so with the module shown each get()
 * yields a fresh A3PApi. The static proxy is where the module method is called and where the
 * non-null check is applied.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.api.BaseApi;
import com.a3.sgt.data.api.UrlInterceptor;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideBaseApiFactory implements Factory<BaseApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider;

  private final Provider<UrlInterceptor> urlInterceptorProvider;

  public NetworkModule_ProvideBaseApiFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.freewheelConsentUtilsProvider = freewheelConsentUtilsProvider;
    this.urlInterceptorProvider = urlInterceptorProvider;
  }

  @Override
  public BaseApi get() {
    // Dependencies are resolved in argument order (client, consent helper, interceptor), each once
    // per request. A provider that throws stops the build before the module method runs.
    return proxyProvideBaseApi(module, okHttpClientProvider.get(), freewheelConsentUtilsProvider.get(), urlInterceptorProvider.get());
  }

  public static NetworkModule_ProvideBaseApiFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FreewheelConsentUtils> freewheelConsentUtilsProvider,
      Provider<UrlInterceptor> urlInterceptorProvider) {
    return new NetworkModule_ProvideBaseApiFactory(module, okHttpClientProvider, freewheelConsentUtilsProvider, urlInterceptorProvider);
  }

  public static BaseApi proxyProvideBaseApi(NetworkModule instance, OkHttpClient okHttpClient,
      FreewheelConsentUtils fwManager, UrlInterceptor interceptor) {
    // A null BaseApi from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createBaseApi(okHttpClient, fwManager, interceptor));
  }
}
