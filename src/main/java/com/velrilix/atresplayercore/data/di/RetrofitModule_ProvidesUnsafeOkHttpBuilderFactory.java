/*
 * Supplies an OkHttpClient.Builder to the dependency graph by calling
 * RetrofitModule.providesUnsafeOkHttpBuilder through a single static entry point.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * The module instance is held for the factory's whole life, and every get() call reuses it.
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return providesUnsafeOkHttpBuilder(module);
  }

  public static RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesUnsafeOkHttpBuilderFactory(module);
  }

  /**
   * Calls the module again on every invocation and returns nothing cached;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static OkHttpClient.Builder providesUnsafeOkHttpBuilder(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUnsafeOkHttpBuilder());
  }
}
