/*
 * Supplies VerticalViewModel instances built from five dependencies: a CompositeDisposable, a
 * CategoryUseCase, a RowMapper, a TimeOutManager and a TempPageMetricMapper. The constructor and
 * create store one provider per dependency; each get() call reads every provider once and passes
 * the values to newInstance, which calls the view model constructor. Because newInstance always
 * uses new, each get() returns a separate view model, and whether dependencies are shared between
 * them depends only on what each provider returns.
 */
package com.a3.sgt.redesign.ui.vertical.fragment;

import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper;
import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.utils.TimeOutManager;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerticalViewModel_Factory implements Factory<VerticalViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<RowMapper> rowMapperProvider;

  private final Provider<TimeOutManager> timeOutManagerProvider;

  private final Provider<TempPageMetricMapper> tempPageMetricMapperProvider;

  public VerticalViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
                                   Provider<CategoryUseCase> categoryUseCaseProvider,
                                   Provider<RowMapper> rowMapperProvider,
                                   Provider<TimeOutManager> timeOutManagerProvider,
                                   Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    this.disposableProvider = disposableProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.timeOutManagerProvider = timeOutManagerProvider;
    this.tempPageMetricMapperProvider = tempPageMetricMapperProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new factory without reading any of them
   * yet.
   */
  public static VerticalViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider, Provider<RowMapper> rowMapperProvider,
      Provider<TimeOutManager> timeOutManagerProvider,
      Provider<TempPageMetricMapper> tempPageMetricMapperProvider) {
    return new VerticalViewModel_Factory(disposableProvider, categoryUseCaseProvider, rowMapperProvider, timeOutManagerProvider, tempPageMetricMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model directly, bypassing the
   * providers.
   */
  public static VerticalViewModel newInstance(CompositeDisposable disposable,
      CategoryUseCase categoryUseCase, RowMapper rowMapper, TimeOutManager timeOutManager,
      TempPageMetricMapper tempPageMetricMapper) {
    return new VerticalViewModel(disposable, categoryUseCase, rowMapper, timeOutManager, tempPageMetricMapper);
  }

  @Override
  public VerticalViewModel get() {
    // Arguments are evaluated left to right, disposable first, so an exception from one provider
    // stops the build before later providers are asked.
    return newInstance(disposableProvider.get(), categoryUseCaseProvider.get(), rowMapperProvider.get(), timeOutManagerProvider.get(), tempPageMetricMapperProvider.get());
  }
}
