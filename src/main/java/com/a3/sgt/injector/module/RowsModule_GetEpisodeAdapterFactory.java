/*
 * Supplies EpisodeAdapter instances by calling RowsModule.createEpisodeAdapter, which builds a new
 * adapter each time, so injection sites never share an adapter through this factory.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.row.episodes.adapter.EpisodeAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RowsModule_GetEpisodeAdapterFactory implements Factory<EpisodeAdapter> {
  private final RowsModule module;

  public RowsModule_GetEpisodeAdapterFactory(RowsModule module) {
    this.module = module;
  }

  public static RowsModule_GetEpisodeAdapterFactory create(RowsModule module) {
    return new RowsModule_GetEpisodeAdapterFactory(module);
  }

  @Override
  public EpisodeAdapter get() {
    return proxyGetEpisodeAdapter(module);
  }

  public static EpisodeAdapter proxyGetEpisodeAdapter(RowsModule instance) {
    // The adapter is checked for null; a null result throws NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createEpisodeAdapter());
  }
}
