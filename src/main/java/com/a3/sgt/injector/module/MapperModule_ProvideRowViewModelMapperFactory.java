/*
 * Supplies RowViewModelMapper objects to the Dagger graph from
 * MapperModule.provideRowViewModelMapper. A factory built by create stores the module, and each
 * get passes it to the static method that performs the call and validates it.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.model.mapper.RowViewModelMapper;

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
public final class MapperModule_ProvideRowViewModelMapperFactory implements Factory<RowViewModelMapper>
  {
  // Module used to build the row view-model mapper.
  private final MapperModule module;

  public MapperModule_ProvideRowViewModelMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RowViewModelMapper get() {
    // Not cached: each call reaches the module's provide method.
    return provideRowViewModelMapper(module);
  }

  public static MapperModule_ProvideRowViewModelMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideRowViewModelMapperFactory(module);
  }

  // Callable without a factory; throws NullPointerException when the module gives null.
  public static RowViewModelMapper provideRowViewModelMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowViewModelMapper());
  }
}
