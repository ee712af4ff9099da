/*
 * Provides LanguagesResourceIdMapper instances, built by
 * MapperModule.provideLanguagesResourceIdMapper from an Android Context. The Context comes from a
 * provider held since construction. It is fetched on each get() before the static proxy calls the
 * module and checks the result for null.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.redesign.mapper.shared.LanguagesResourceIdMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideLanguagesResourceIdMapperFactory implements Factory<LanguagesResourceIdMapper> {
  private final MapperModule module;

  /**
   * Resolved at get() time, so the mapper receives whichever Context this binding returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public MapperModule_ProvideLanguagesResourceIdMapperFactory(MapperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static MapperModule_ProvideLanguagesResourceIdMapperFactory create(MapperModule module,
      Provider<Context> contextProvider) {
    return new MapperModule_ProvideLanguagesResourceIdMapperFactory(module, contextProvider);
  }

  public static LanguagesResourceIdMapper proxyProvideLanguagesResourceIdMapper(MapperModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguagesResourceIdMapper(context));
  }

  @Override
  public LanguagesResourceIdMapper get() {
    return proxyProvideLanguagesResourceIdMapper(module, contextProvider.get());
  }
}
