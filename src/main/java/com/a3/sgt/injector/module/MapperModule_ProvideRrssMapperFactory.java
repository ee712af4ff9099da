/*
 * Provides RrssMapper instances to Dagger by calling MapperModule.provideRrssMapper. create fixes
 * the module, and get forwards it to the static method, which rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.RrssMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideRrssMapperFactory implements Factory<RrssMapper>
  {
  // Module that builds the mapper; assigned only in the constructor.
  private final MapperModule module;

  public MapperModule_ProvideRrssMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RrssMapper get() {
    // The factory holds no mapper, so each call returns whatever the module builds at that moment.
    return provideRrssMapper(module);
  }

  public static MapperModule_ProvideRrssMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideRrssMapperFactory(module);
  }

  // NullPointerException is thrown here if the module returns null.
  public static RrssMapper provideRrssMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRrssMapper());
  }
}
