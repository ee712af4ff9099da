/*
 * Delivers PackageInternalTypeMapper objects to the Dagger graph from
 * MapperModule.providePackageInternalTypeMapper. create stores the module and get forwards it to
 * the static method, whose checkNotNullFromProvides guards against the module returning null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.packages.PackageInternalTypeMapper;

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
public final class MapperModule_ProvidePackageInternalTypeMapperFactory implements Factory<PackageInternalTypeMapper>
  {
  // Module responsible for building the mapper; fixed for the factory's lifetime.
  private final MapperModule module;

  public MapperModule_ProvidePackageInternalTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PackageInternalTypeMapper get() {
    // No result is remembered between calls, so each get asks the module afresh.
    return providePackageInternalTypeMapper(module);
  }

  public static MapperModule_ProvidePackageInternalTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvidePackageInternalTypeMapperFactory(module);
  }

  // Shared path for get and direct callers, so both receive the same null check.
  public static PackageInternalTypeMapper providePackageInternalTypeMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageInternalTypeMapper());
  }
}
