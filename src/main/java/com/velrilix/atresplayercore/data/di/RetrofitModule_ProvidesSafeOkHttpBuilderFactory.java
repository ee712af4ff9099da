/*
 * Supplies an OkHttpClient.Builder that the module derives from another builder obtained through
 * httpBuilderProvider, and rejects a null result. get resolves the incoming builder and passes it,
 * together with the stored module, to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RetrofitModule_ProvidesSafeOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final RetrofitModule module;

  /**
   * This is the input builder, and its source is fixed by the graph's wiring. The module decides
   * whether it returns this same builder or a different one.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public RetrofitModule_ProvidesSafeOkHttpBuilderFactory(RetrofitModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The input builder is resolved on each call, and this factory keeps neither builder.
    return providesSafeOkHttpBuilder(module, httpBuilderProvider.get());
  }

  public static RetrofitModule_ProvidesSafeOkHttpBuilderFactory create(
      RetrofitModule module, Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new RetrofitModule_ProvidesSafeOkHttpBuilderFactory(module, httpBuilderProvider);
  }

  public static OkHttpClient.Builder providesSafeOkHttpBuilder(RetrofitModule instance,
      OkHttpClient.Builder httpBuilder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeOkHttpBuilder(httpBuilder));
  }
}
