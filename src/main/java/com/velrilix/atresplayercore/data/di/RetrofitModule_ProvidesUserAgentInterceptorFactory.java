/*
 * Supplies an OkHttp Interceptor by handing a Context and a user-agent string, each taken from its
 * own provider, to RetrofitModule.providesUserAgentInterceptor. The factory keeps no result. Each
 * get() resolves both providers again and calls the module again.
 */
package com.velrilix.atresplayercore.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  /**
   * Its value may be null, as the Nullable parameter below allows, and nothing here rejects a null
   * string.
   */
  private final Provider<String> userAgentConstantProvider;

  public RetrofitModule_ProvidesUserAgentInterceptorFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<String> userAgentConstantProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAgentConstantProvider = userAgentConstantProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read before the module runs, so an exception from either one comes out of
    // get() before any interceptor is built.
    return providesUserAgentInterceptor(module, contextProvider.get(), userAgentConstantProvider.get());
  }

  public static RetrofitModule_ProvidesUserAgentInterceptorFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<String> userAgentConstantProvider) {
    return new RetrofitModule_ProvidesUserAgentInterceptorFactory(module, contextProvider, userAgentConstantProvider);
  }

  public static Interceptor providesUserAgentInterceptor(RetrofitModule instance, Context context,
      @Nullable String userAgentConstant) {
    // Only the returned interceptor is checked: a null result makes checkNotNullFromProvides throw
    // instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor(context, userAgentConstant));
  }
}
