/*
 * Supplies the OkHttp Cache by passing a Context from its provider to the module's providesCache
 * and rejecting a null result. get resolves the Context and delegates to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesCacheFactory implements Factory<Cache> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvidesCacheFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched on each call and nothing is cached, so every call asks the module for
    // a Cache again.
    return providesCache(module, contextProvider.get());
  }

  public static RetrofitModule_ProvidesCacheFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvidesCacheFactory(module, contextProvider);
  }

  public static Cache providesCache(RetrofitModule instance, Context context) {
    // A null cache raises NullPointerException here; the client factory's cache parameter is not
    // marked Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesCache(context));
  }
}
