/*
 * Wraps the module's episode-adapter method in a Factory. get() forwards the stored module to the
 * static proxy, which calls provideEpisodeAdapter.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeAdapter;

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
public final class MyAtresplayerRowsModule_GetEpisodeAdapterFactory implements Factory<MyAtresplayerEpisodeAdapter> {
  // The module is fixed at construction and called again on every get(), so each request yields
  // the new adapter the provider method creates.
  private final MyAtresplayerRowsModule module;

  public MyAtresplayerRowsModule_GetEpisodeAdapterFactory(MyAtresplayerRowsModule module) {
    this.module = module;
  }

  @Override
  public MyAtresplayerEpisodeAdapter get() {
    return proxyGetEpisodeAdapter(module);
  }

  public static MyAtresplayerEpisodeAdapter proxyGetEpisodeAdapter(
      MyAtresplayerRowsModule instance) {
    // A null result from the provider method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodeAdapter());
  }
}
