/*
 * Builds ItemDetailViewModelMapper instances from a LinkMapper and a RowViewModelMapper using
 * MapperModule.provideItemDetailViewModelMapper. Providers for both dependencies are held from
 * construction and resolved on each get(), in that order. The static proxy then calls the module
 * and rejects a null result.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.data.model.mapper.ItemDetailViewModelMapper;
import com.a3.sgt.data.model.mapper.LinkMapper;
import com.a3.sgt.data.model.mapper.RowViewModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideItemDetailViewModelMapperFactory implements Factory<ItemDetailViewModelMapper> {
  private final MapperModule module;

  /**
   * Typed to the LinkMapper in the data model mapper package. That is a different type from the
   * LinkMapper in the shared redesign mapper package, so the two are separate bindings.
   */
  private final Provider<LinkMapper> linkMapperProvider;

  private final Provider<RowViewModelMapper> rowViewModelMapperProvider;

  public MapperModule_ProvideItemDetailViewModelMapperFactory(MapperModule module,
      Provider<LinkMapper> linkMapperProvider,
      Provider<RowViewModelMapper> rowViewModelMapperProvider) {
    this.module = module;
    this.linkMapperProvider = linkMapperProvider;
    this.rowViewModelMapperProvider = rowViewModelMapperProvider;
  }

  public static MapperModule_ProvideItemDetailViewModelMapperFactory create(MapperModule module,
      Provider<LinkMapper> linkMapperProvider,
      Provider<RowViewModelMapper> rowViewModelMapperProvider) {
    return new MapperModule_ProvideItemDetailViewModelMapperFactory(module, linkMapperProvider, rowViewModelMapperProvider);
  }

  public static ItemDetailViewModelMapper proxyProvideItemDetailViewModelMapper(MapperModule instance,
      LinkMapper linkMapper, RowViewModelMapper rowViewModelMapper) {
    // The link mapper comes first and the row view-model mapper second. checkNotNullFromProvides
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemDetailViewModelMapper(linkMapper, rowViewModelMapper));
  }

  @Override
  public ItemDetailViewModelMapper get() {
    return proxyProvideItemDetailViewModelMapper(module, linkMapperProvider.get(), rowViewModelMapperProvider.get());
  }
}
