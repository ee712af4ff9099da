/*
 * Produces a TabManager by pulling Resources and a TabMapper from providers and giving them to
 * MapperModule.provideTabManager. The constructor only stores the module and providers. Each get
 * resolves both dependencies anew and routes them through the static proxy, which rejects a null
 * manager.
 */
package com.a3.sgt.injector.module;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.detail.tabs.TabManager;
import com.a3.sgt.redesign.mapper.detail.tabs.TabMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideTabManagerFactory implements Factory<TabManager> {
  private final MapperModule module;

  private final Provider<Resources> resourcesProvider;

  /**
   * The TabMapper type matches what the TabMapper factory for this module produces, but this class
   * only sees the provider it was given.
   */
  private final Provider<TabMapper> tabMapperProvider;

  public MapperModule_ProvideTabManagerFactory(MapperModule module,
      Provider<Resources> resourcesProvider, Provider<TabMapper> tabMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.tabMapperProvider = tabMapperProvider;
  }

  @Override
  public TabManager get() {
    // Resources resolves first, then the TabMapper; nothing is cached, so repeated calls build a
    // new manager each time the module method does.
    return proxyProvideTabManager(module, resourcesProvider.get(), tabMapperProvider.get());
  }

  public static MapperModule_ProvideTabManagerFactory create(MapperModule module,
      Provider<Resources> resourcesProvider, Provider<TabMapper> tabMapperProvider) {
    return new MapperModule_ProvideTabManagerFactory(module, resourcesProvider, tabMapperProvider);
  }

  public static TabManager proxyProvideTabManager(MapperModule instance, Resources resources,
      TabMapper tabMapper) {
    // Callers with concrete Resources and TabMapper can use this directly; a null from
    // provideTabManager becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTabManager(resources, tabMapper));
  }
}
