/*
 * Supplies a PurchasesPackageMapper to the dependency graph: get() passes the stored module to a
 * static helper, which calls the module's provider method and rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.packages.PurchasesPackageMapper;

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
public final class MapperModule_ProvidePurchasesPackageMapperFactory implements Factory<PurchasesPackageMapper>
  {
  private MapperModule module;

  public MapperModule_ProvidePurchasesPackageMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PurchasesPackageMapper get() {
    return providePurchasesPackageMapper(module);
  }

  public static PurchasesPackageMapper providePurchasesPackageMapper(MapperModule instance) {
    // A null from the module throws here instead of entering the graph; every call asks the module
    // again, because this factory keeps no instance of its own.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesPackageMapper());
  }
}
