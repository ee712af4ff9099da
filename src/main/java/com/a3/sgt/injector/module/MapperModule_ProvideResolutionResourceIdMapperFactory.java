/*
 * Provides ResolutionResourceIdMapper objects by calling
 * MapperModule.provideResolutionResourceIdMapper on the module supplied to the constructor. get
 * passes that module to the static method, which makes the call and null-checks the result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.ResolutionResourceIdMapper;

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
public final class MapperModule_ProvideResolutionResourceIdMapperFactory implements Factory<ResolutionResourceIdMapper>
  {
  // Module that builds the mapper; assigned in the constructor.
  private MapperModule module;

  public MapperModule_ProvideResolutionResourceIdMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ResolutionResourceIdMapper get() {
    // The result is not cached, so each call reaches the module.
    return provideResolutionResourceIdMapper(module);
  }

  // Throws NullPointerException when the module's method returns null.
  public static ResolutionResourceIdMapper provideResolutionResourceIdMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResolutionResourceIdMapper());
  }
}
