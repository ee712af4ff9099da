/*
 * Dagger factory for GridViewModel: each get call pulls a TempPageMetricMapper from the provider
 * and builds a new view model, with no caching in this class. create wraps a provider, and
 * newInstance builds a view model directly from a mapper.
 */
package com.a3.sgt.redesign.ui.scroll.grid;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GridViewModel_Factory implements Factory<GridViewModel> {
  private final Provider pageMetricMapperProvider;

  public GridViewModel_Factory(Provider pageMetricMapperProvider) {
    this.pageMetricMapperProvider = pageMetricMapperProvider;
  }

  @Override
  public GridViewModel get() {
    // The provider is raw, so its result must be cast; a provider that yields another type fails
    // here with ClassCastException.
    return newInstance((TempPageMetricMapper) pageMetricMapperProvider.get());
  }

  public static GridViewModel_Factory create(Provider pageMetricMapperProvider) {
    return new GridViewModel_Factory(pageMetricMapperProvider);
  }

  public static GridViewModel newInstance(TempPageMetricMapper pageMetricMapper) {
    return new GridViewModel(pageMetricMapper);
  }
}
