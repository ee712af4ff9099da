/*
 * Builds a TempItemDetailViewModelMapper from an Android Context, a data-model LinkMapper, a
 * RowViewModelMapper and a LanguagesResourceIdMapper, passed to
 * MapperModule.provideTempItemDetailViewModelMapper. The constructor stores the module and four
 * providers. Each get resolves the four dependencies in declaration order and calls the static
 * proxy. The proxy forwards them to the module and throws if it returns null.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.data.model.mapper.LinkMapper;
import com.a3.sgt.data.model.mapper.RowViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.LanguagesResourceIdMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTempItemDetailViewModelMapperFactory implements Factory<TempItemDetailViewModelMapper> {
  private final MapperModule module;

  /**
   * Resolved first on every get; whatever Context the graph binds is what the mapper receives.
   */
  private final Provider<Context> contextProvider;

  /**
   * This is the LinkMapper from the data model mapper package, distinct from the redesign shared
   * LinkMapper that the TagMapper factory takes.
   */
  private final Provider<LinkMapper> linkMapperProvider;

  private final Provider<RowViewModelMapper> rowViewModelMapperProvider;

  /**
   * The last dependency resolved; if its provider throws, the earlier three have already been
   * fetched but no mapper is built.
   */
  private final Provider<LanguagesResourceIdMapper> languagesResourceIdMapperProvider;

  public MapperModule_ProvideTempItemDetailViewModelMapperFactory(MapperModule module,
      Provider<Context> contextProvider, Provider<LinkMapper> linkMapperProvider,
      Provider<RowViewModelMapper> rowViewModelMapperProvider,
      Provider<LanguagesResourceIdMapper> languagesResourceIdMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.linkMapperProvider = linkMapperProvider;
    this.rowViewModelMapperProvider = rowViewModelMapperProvider;
    this.languagesResourceIdMapperProvider = languagesResourceIdMapperProvider;
  }

  @Override
  public TempItemDetailViewModelMapper get() {
    // All four providers are queried before the module method runs, in the order context, link,
    // row view model, languages.
    return proxyProvideTempItemDetailViewModelMapper(module, contextProvider.get(), linkMapperProvider.get(), rowViewModelMapperProvider.get(), languagesResourceIdMapperProvider.get());
  }

  public static MapperModule_ProvideTempItemDetailViewModelMapperFactory create(
      MapperModule module, Provider<Context> contextProvider,
      Provider<LinkMapper> linkMapperProvider,
      Provider<RowViewModelMapper> rowViewModelMapperProvider,
      Provider<LanguagesResourceIdMapper> languagesResourceIdMapperProvider) {
    // The argument order must match the constructor; the four Provider parameters have different
    // type arguments, so a swap would not compile.
    return new MapperModule_ProvideTempItemDetailViewModelMapperFactory(module, contextProvider, linkMapperProvider, rowViewModelMapperProvider, languagesResourceIdMapperProvider);
  }

  public static TempItemDetailViewModelMapper proxyProvideTempItemDetailViewModelMapper(
      MapperModule instance, Context context, LinkMapper linkMapper,
      RowViewModelMapper rowViewModelMapper,
      LanguagesResourceIdMapper languagesResourceIdMapper) {
    // Direct path for callers that already hold all four collaborators; a null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTempItemDetailViewModelMapper(context, linkMapper, rowViewModelMapper, languagesResourceIdMapper));
  }
}
